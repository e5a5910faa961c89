/*
 * A member as the server returns it, read by Gson through the SerializedName keys. Besides login
 * details it carries an overall status, a profile-review status and flags, plus a nested status
 * for the driving licence and for the identity document. The identity document refers to its front
 * and back files by server file id, which ApiService.getFileUrl turns into a URL.
 */
package com.glide.io.models.account

import com.google.gson.annotations.SerializedName

data class Member(
    @SerializedName("id") val id: String,
    @SerializedName("login") val login: String,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("memberStatus") val memberStatus: MemberStatus,
    @SerializedName("profileReviewMemberStatus") val profileReviewMemberStatus: MemberStatus,
    @SerializedName("isSuspended") val isSuspended: Boolean,
    @SerializedName("technician") val technician: Boolean,
    @SerializedName("profileCompletionRequired") val profileCompletionRequired: Boolean,
    @SerializedName("profileLanguage") val profileLanguage: String?,
    @SerializedName("drivingLicence") val drivingLicence: DrivingLicence?,
    @SerializedName("identityDocument") val identityDocument: IdentityDocument?
) {
    /** The server tells when the profile must be completed before the member can drive. */
    fun requiresProfileCompletion() = profileCompletionRequired
}

data class DrivingLicence(
    @SerializedName("memberStatus") val memberStatus: MemberStatus
)

/**
 * Either file may be absent; isEditable comes from the server, not from the app.
 */
data class IdentityDocument(
    @SerializedName("isEditable") val isEditable: Boolean,
    @SerializedName("memberStatus") val memberStatus: MemberStatus,
    @SerializedName("frontFile") val frontFile: MemberFile?,
    @SerializedName("backFile") val backFile: MemberFile?
)

data class MemberFile(
    @SerializedName("fileId") val fileId: String
)
