package com.glide.io.models.account

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The identity provider's user info; the access token is set by the app after the token exchange.
 */
data class OAuthUserInfo(
    @SerializedName("email") val email: String?,
    var accessToken: String? = null
) : Serializable
