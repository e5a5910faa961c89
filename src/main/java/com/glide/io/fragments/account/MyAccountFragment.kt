/*
 * Shows the signed-in member's account menu, where each row opens its settings activity and a
 * log-out link ends the session. Rows are shown or hidden from company and contract flags in
 * SessionData when the view is built. onResume then refreshes the name, the overall status and the
 * per-document statuses each time the screen comes back. Log-out looks for a refresh token in the
 * stored auth state: with one it posts to the realm's OpenID Connect logout endpoint and clears
 * local data only on a 204 reply, and without one it clears local data at once.
 */
package com.glide.io.fragments.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.glide.io.R
import com.glide.io.activities.AdditionalInformationActivity
import com.glide.io.activities.ChangePasswordActivity
import com.glide.io.activities.DrivingLicenseActivity
import com.glide.io.activities.IdentityDocumentActivity
import com.glide.io.activities.NotificationsSettingsActivity
import com.glide.io.activities.PaymentInformationActivity
import com.glide.io.activities.PersonalInformationActivity
import com.glide.io.activities.ProfileLanguageActivity
import com.glide.io.activities.SelfieActivity
import com.glide.io.activities.TechnicianAccessActivity
import com.glide.io.adapter.DialogAdapter
import com.glide.io.databinding.FragmentMyAccountBinding
import com.glide.io.fragments.BaseFragment
import com.glide.io.models.SessionData
import com.glide.io.models.account.MemberStatus
import com.glide.io.network.AuthStateManager
import com.glide.io.utils.PreferenceHelper
import com.glide.io.utils.toastShort

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class MyAccountFragment : BaseFragment() {

    companion object {
        const val TAG = "MyAccountFragment"
    }

    lateinit var binding: FragmentMyAccountBinding

    /**
     * Builds the analytics parameters for this screen. The validation status is added only when a
     * member is in session, so the bundle holds three keys without a member and four with one.
     */
    override fun getTrackingParams(): Bundle {
        val bundle = bundleOf("pageTopCategory" to "Profile", "pageCategory" to "ProfileMenu")
        bundle.putString("screenName", "ProfileMenu")

        val member = SessionData.getInstance().member
        if (member != null) {
            bundle.putString("profileValidationStatus", member.status)
        }

        return bundle
    }

    /**
     * onCreateView checks the same condition and builds no view when the member is missing, so the
     * screen stays empty while local logout runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SessionData.getInstance().member == null) {
            // No member in the session: log the user out
            PreferenceHelper.getInstance().logoutUser(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned only inside this branch, and onResume reads it only when a member
        // exists, which matches this check.
        if (SessionData.getInstance().member != null) {
            binding = FragmentMyAccountBinding.inflate(inflater)
            SessionData.getInstance().company?.run {
                // Hiding rows here lets the first frame match the company; onResume repeats the
                // licence decision and can show the row again.
                if (!isDrivingLicenceRequired) binding.amovDrivingLicence.visibility = View.GONE
            }
            SessionData.getInstance().company?.contract?.run {
                // The payment row stays only if the contract allows private car sharing or private
                // free floating. With no company or no contract the row keeps its layout
                // visibility.
                if (!isPrivateCarSharing && !isPrivateFreeFloating) binding.amovPaymentInformation.visibility =
                    View.GONE
            }
            // The !! is backed by the member check that guards this whole branch.
            if (!SessionData.getInstance().member!!.technician) binding.amovTechnicianAccess.visibility =
                View.GONE
            binding.amovPersonalInformation.setOnClickListener {
                startActivity(Intent(context, PersonalInformationActivity::class.java))
            }
            binding.amovDrivingLicence.setOnClickListener {
                startActivity(Intent(context, DrivingLicenseActivity::class.java))
            }
            binding.amovIdentityDocument.setOnClickListener {
                startActivity(Intent(context, IdentityDocumentActivity::class.java))
            }
            binding.amovSelfie.setOnClickListener {
                startActivity(Intent(context, SelfieActivity::class.java))
            }
            binding.amovAdditionalInformation.setOnClickListener {
                startActivity(Intent(context, AdditionalInformationActivity::class.java))
            }
            binding.amovPaymentInformation.setOnClickListener {
                startActivity(Intent(context, PaymentInformationActivity::class.java))
            }
            binding.amovNotificationsAndAlerts.setOnClickListener {
                startActivity(Intent(context, NotificationsSettingsActivity::class.java))
            }
            binding.amovChangePassword.setOnClickListener {
                startActivity(Intent(context, ChangePasswordActivity::class.java))
            }
            binding.amovTechnicianAccess.setOnClickListener {
                startActivity(Intent(context, TechnicianAccessActivity::class.java))
            }
            binding.amovProfileLanguage.setOnClickListener {
                startActivity(Intent(context, ProfileLanguageActivity::class.java))
            }
            binding.tvLogOut.setOnClickListener {
                logOut()
            }
            return binding.root
        }

        return null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so statuses changed in the child activities appear on return.
        // Nothing is updated unless both member and company are present.
        SessionData.getInstance().member?.let { member ->
            SessionData.getInstance().company?.let { company ->
                binding.tvName.text = member.fullName
                // Suspension replaces only the status title; the text color still comes from
                // memberStatus.
                binding.tvStatus.text =
                    if (member.isSuspended) getString(R.string.user_status_suspended) else member.memberStatus.getTitle(
                        requireContext()
                    )
                binding.tvStatus.setTextColor(member.memberStatus.getColor(requireContext()))

                binding.amovPersonalInformation.bind(member.profileReviewMemberStatus)

                if (company.isDrivingLicenceRequired) {
                    // A member with no licence record is shown as NOT_APPROVED rather than leaving
                    // the row unbound.
                    binding.amovDrivingLicence.bind(member.drivingLicence?.memberStatus ?: MemberStatus.NOT_APPROVED)
                    binding.amovDrivingLicence.visibility = View.VISIBLE
                } else {
                    binding.amovDrivingLicence.visibility = View.GONE
                }

                if (company.isIdentityDocumentRequired) {
                    // As with the licence, a missing identity document falls back to NOT_APPROVED.
                    binding.amovIdentityDocument.bind(member.identityDocument?.memberStatus ?: MemberStatus.NOT_APPROVED)
                    binding.amovIdentityDocument.visibility = View.VISIBLE
                } else {
                    binding.amovIdentityDocument.visibility = View.GONE
                }

                if (company.isIdentitySelfieDocumentRequired) {
                    binding.amovSelfie.bind(member.identityDocument?.memberStatus ?: MemberStatus.NOT_APPROVED)
                    binding.amovSelfie.visibility = View.VISIBLE
                } else {
                    binding.amovSelfie.visibility = View.GONE
                }

                // Hide the additional information entry when there are no additional information fields
                if (SessionData.getInstance().noAdditionalInformation()) {
                    binding.amovAdditionalInformation.visibility = View.GONE
                } else {
                    binding.amovAdditionalInformation.bind(member.profileReviewMemberStatus)
                    binding.amovAdditionalInformation.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Chooses remote or local logout. A stored refresh token leads to the server call, while a
     * null token clears local data directly with no network request.
     */
    private fun logOut() {
        val authState = AuthStateManager.getInstance(requireContext()).current
        authState.refreshToken?.let {
            logOutFromKeycloak(refreshToken = it)
        } ?: run {
            PreferenceHelper.getInstance().logoutUser(context)
        }
    }

    private fun logOutFromKeycloak(refreshToken: String) {
        val realmName = PreferenceHelper.getInstance().keycloakRealmName
        val clientId = PreferenceHelper.getInstance().keycloakClientId
        val host = "https://keycloak.example/"

        // Without a realm or client id the endpoint path and form can't be filled, so the user is
        // logged out locally instead.
        if (realmName == null || clientId == null) {
            PreferenceHelper.getInstance().logoutUser(context)
            return
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(host)
            .build()
        val service = retrofit.create(KeycloakLogoutService::class.java)

        // The progress dialog stays up until the callback answers, whether with a response or a
        // failure.
        val progressDialog = DialogAdapter.generateProgressDialog(activity, null)
        progressDialog.show()
        // The answer may come after the fragment has left its activity.
        val appContext = requireContext().applicationContext

        service.logOut(realmName, clientId, refreshToken).enqueue(object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                // A dialog whose activity is gone has been removed with it.
                if (isAdded) progressDialog.dismiss()
                // Only 204 No Content counts as success. On any other code the local session and
                // tokens stay in place, so the user remains signed in and sees an error toast.
                if (response.code() == 204) {
                    PreferenceHelper.getInstance().logoutUser(appContext)

                    // Clearing the auth state drops the refresh token, so a later log-out takes
                    // the local path.
                    AuthStateManager.getInstance(appContext).resetState()
                } else {
                    context?.toastShort(getString(R.string.profile_error_send_api))
                }
            }

            // A network failure also leaves the session untouched and only shows the error toast;
            // context is null-checked since the fragment may be detached.
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                if (isAdded) progressDialog.dismiss()
                context?.toastShort(getString(R.string.profile_error_send_api))
            }
        })
    }

    /**
     * Retrofit fills the path from realmName and sends client_id and refresh_token as form fields.
     * For example, realm "demo" gives a POST to auth/realms/demo/protocol/openid-connect/logout on
     * the host set in logOutFromKeycloak.
     */
    interface KeycloakLogoutService {
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("auth/realms/{realmName}/protocol/openid-connect/logout")
        fun logOut(@Path("realmName") realmName: String, @Field("client_id") clientId: String, @Field("refresh_token") refreshToken: String): Call<Unit>
    }
}
