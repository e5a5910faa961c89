/*
 * A payment card as the server returns it: number, brand and expiry month and year.
 */
package com.glide.io.models.account

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("number") val number: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("expiryMonth") val expiryMonth: Int,
    @SerializedName("expiryYear") val expiryYear: Int
)
