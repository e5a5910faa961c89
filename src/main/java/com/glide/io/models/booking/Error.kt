package com.glide.io.models.booking

import com.google.gson.annotations.SerializedName

/**
 * A failed call: the HTTP status (0 when the server was not reached) and the server's message.
 */
data class Error(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String?
)
