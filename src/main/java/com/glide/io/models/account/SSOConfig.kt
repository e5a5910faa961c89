package com.glide.io.models.account

import com.google.gson.annotations.SerializedName

/**
 * Holds one single sign-on button's look and login settings as Gson reads them by the given keys.
 * Gson fills the fields by reflection, so a key missing from the JSON leaves that non-null field
 * null.
 */
data class SSOConfig(
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("textColor") val textColor: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("realmName") val realmName: String,
    @SerializedName("identityProvider") val identityProvider: String,
    @SerializedName("superCompanyId") val superCompanyId: String
)
