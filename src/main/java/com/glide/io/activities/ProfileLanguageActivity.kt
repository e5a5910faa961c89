/*
 * Lists the selectable profile languages as checkable rows and sends the chosen one to the server.
 * showLanguages rebuilds every row from scratch and checks the one whose ISO code equals the
 * session member's current language. Choosing a row shows a blocking progress dialog while the
 * request runs. On success it rebuilds the rows; on failure it shows the error and leaves the list
 * as it was.
 */
package com.glide.io.activities

import android.os.Bundle
import com.glide.io.R
import com.glide.io.adapter.DialogAdapter
import com.glide.io.databinding.ActivityProfileLanguageBinding
import com.glide.io.databinding.ListItemProfileLanguageBinding
import com.glide.io.models.SessionData
import com.glide.io.models.account.Member
import com.glide.io.models.account.ProfileLanguage
import com.glide.io.models.account.ProfileLanguageArray
import com.glide.io.models.booking.Error
import com.glide.io.network.ApiService
import com.glide.io.utils.ErrorHelper

/** The languages the member may choose for its profile, the current one checked. */
class ProfileLanguageActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityProfileLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar(binding.toolbar, R.string.account_profile_language)
        showLanguages()
    }

    private fun showLanguages() {
        // Old rows are cleared first because each call inflates one new row per language; without
        // this a refresh would duplicate the list.
        binding.llLanguages.removeAllViews()
        // With no signed-in member this is null, so no row whose code is non-null gets checked.
        val current = SessionData.getInstance().member?.profileLanguage
        ProfileLanguageArray(this).languages.forEach { language ->
            ListItemProfileLanguageBinding.inflate(layoutInflater, binding.llLanguages, true).ctvLanguage.run {
                text = language.displayName
                isChecked = language.isoCode == current
                setOnClickListener { choose(language) }
            }
        }
    }

    private fun choose(language: ProfileLanguage) {
        // The dialog is built non-cancelable, so the user cannot dismiss it and tap another
        // language until the request answers.
        val progressDialog = DialogAdapter.generateProgressDialog(this, null)
        progressDialog.show()
        ApiService.getInstance(this).setProfileLanguage(language.isoCode, object : ApiService.ApiResult<Member> {
            override fun error(error: Error?) {
                progressDialog.dismiss()
                ErrorHelper.showErrorMessage(this@ProfileLanguageActivity, error)
            }

            override fun success(result: Member) {
                progressDialog.dismiss()
                // Rebuilds the rows, reading the current language from the session member again.
                showLanguages()
            }
        })
    }
}
