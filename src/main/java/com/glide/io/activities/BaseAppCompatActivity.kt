package com.glide.io.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.glide.io.R
import com.glide.io.network.ApiService
import com.glide.io.utils.analytics.TrackingUtils
import com.glide.io.views.account.AccountInfoViewListener
import com.glide.io.views.account.IdentityDocumentView
import java.io.File

open class BaseAppCompatActivity : AppCompatActivity() {

    private var photoFile: File? = null
    private var onPhotoTaken: ((String) -> Unit)? = null
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) photoFile?.let { onPhotoTaken?.invoke(it.path) }
    }

    /** The screen view tracked on each resume; null tracks nothing. */
    open fun getAnalyticsScreenBundle(): Bundle? = null

    override fun onResume() {
        super.onResume()
        getAnalyticsScreenBundle()?.let { TrackingUtils.trackScreenView(it) }
    }

    /** The toolbar set as action bar shows the screen's title; its own btn_back replaces the up arrow. */
    fun setUpActionBar() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(true)
        }
    }

    fun setUpToolbar(toolbar: Toolbar, @StringRes title: Int) {
        setSupportActionBar(toolbar)
        setUpActionBar()
        toolbar.findViewById<ImageView>(R.id.btn_back).run {
            visibility = View.VISIBLE
            setOnClickListener { onBackPressed() }
        }
        setTitle(title)
    }

    /** The card is entered on the payment provider's page; the screen fetches it again on resume. */
    fun showAddPaymentPopup() {
        AlertDialog.Builder(this)
            .setTitle(R.string.register_add_payment_method)
            .setMessage(R.string.payment_popup_message)
            .setPositiveButton(R.string.payment_popup_open) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ApiService.getInstance(this).paymentPageUrl)))
            }
            .setNegativeButton(R.string.action_back, null)
            .show()
    }

    /** The camera takes a photo into a file of the app's cache, whose path then reaches onTaken. */
    fun takePhoto(onTaken: (String) -> Unit) {
        val file = File.createTempFile("photo", ".jpg", File(cacheDir, "photos").apply { mkdirs() })
        photoFile = file
        onPhotoTaken = onTaken
        takePicture.launch(FileProvider.getUriForFile(this, "$packageName.files", file))
    }

    fun identityDocumentListener(view: IdentityDocumentView) = object : AccountInfoViewListener {
        override fun onPickFromCameraRequest() = takePhoto { view.setFilePath(it) }

        override fun onViewImage(intent: Intent?) {
            intent?.let { startActivity(it) }
        }
    }
}
