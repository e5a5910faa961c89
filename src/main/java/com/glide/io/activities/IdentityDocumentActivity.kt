/*
 * Shows the signed-in member's identity document in an editable view and uploads changes to it.
 * The view is filled from the session member, and its camera requests go through the shared
 * listener of the base activity. Save validates, builds an upload input and sends it, then binds
 * the member the server returns back into the view. A progress overlay runs while the upload is
 * pending and stops on either outcome.
 */
package com.glide.io.activities

import android.os.Bundle
import com.glide.io.R
import com.glide.io.databinding.ActivityIdentityDocumentBinding
import com.glide.io.models.SessionData
import com.glide.io.models.account.Member
import com.glide.io.models.booking.Error
import com.glide.io.network.ApiService
import com.glide.io.utils.ErrorHelper

class IdentityDocumentActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityIdentityDocumentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdentityDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar(binding.toolbar, R.string.account_identity_document)

        val view = binding.identityDocumentView
        // The toolbar already shows the screen title, so the view's own title is hidden.
        view.setTitleHidden(true)
        // Camera requests from the view go through takePhoto, and the resulting photo path is set
        // back into this same view.
        view.listener = identityDocumentListener(view)
        view.bind(SessionData.getInstance().member)
        binding.btnDeletePhoto.setOnClickListener { view.deletePhoto() }
        binding.btnSave.setOnClickListener { save() }
    }

    private fun save() {
        val view = binding.identityDocumentView
        if (!view.validate()) return
        // A failed validation or a null input ends the save quietly, with no request sent and no
        // overlay started.
        val input = view.generateInput() ?: return
        binding.progressRelativeLayout.startAnimating()
        ApiService.getInstance(this).uploadIdentityDocument(input, object : ApiService.ApiResult<Member> {
            override fun error(error: Error?) {
                binding.progressRelativeLayout.stopAnimating()
                ErrorHelper.showErrorMessage(this@IdentityDocumentActivity, error)
            }

            override fun success(result: Member) {
                binding.progressRelativeLayout.stopAnimating()
                // Rebinds from the member the server returned rather than from what was typed.
                view.bind(result)
            }
        })
    }
}
