/*
 * Company settings as the server sends them, read by Gson through the SerializedName keys: which
 * documents a member must provide, an optional contract with its private car-sharing flags, and
 * optional additional information field names.
 */
package com.glide.io.models.account

import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("isDrivingLicenceRequired") val isDrivingLicenceRequired: Boolean,
    @SerializedName("isIdentityDocumentRequired") val isIdentityDocumentRequired: Boolean,
    @SerializedName("isIdentitySelfieDocumentRequired") val isIdentitySelfieDocumentRequired: Boolean,
    @SerializedName("contract") val contract: Contract?,
    @SerializedName("additionalInformationFields") val additionalInformationFields: List<String>?
)

data class Contract(
    @SerializedName("isPrivateCarSharing") val isPrivateCarSharing: Boolean,
    @SerializedName("isPrivateFreeFloating") val isPrivateFreeFloating: Boolean
)
