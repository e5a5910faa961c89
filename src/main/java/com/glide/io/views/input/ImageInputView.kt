/*
 * Shows one image field: its name, a take-photo button when editable, a preview of a local photo
 * and a view button. The screen sets listener to handle the buttons, calls bind with an
 * ImageInput, then calls setLocalFilePath when a photo is taken; filePathToBeUploaded exposes the
 * latest local path. validate and generateImageViewerIntent consult both that path and the server
 * file id.
 */
package com.glide.io.views.input

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import com.glide.io.databinding.LayoutImageInputViewBinding
import com.glide.io.network.ApiService
import java.io.File

class ImageInputView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnInteractionListener {
        fun onPickFromCameraRequest()

        fun onViewImage()
    }

    private val binding = LayoutImageInputViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until bind; while null, validate passes and the view button depends only on a local
     * path.
     */
    private var input: ImageInput? = null

    var listener: OnInteractionListener? = null

    /** The photo taken on the device and not uploaded yet. */
    var filePathToBeUploaded: String? = null
        private set

    init {
        binding.btnTakePhoto.setOnClickListener { listener?.onPickFromCameraRequest() }
        binding.btnView.setOnClickListener { listener?.onViewImage() }
    }

    fun bind(input: ImageInput) {
        this.input = input
        binding.tvName.text = input.name
        binding.btnTakePhoto.visibility = if (input.isEditable) VISIBLE else GONE
        // Binding replaces any earlier local path, null included, and hides an error that is
        // showing.
        setLocalFilePath(input.localFilePath)
    }

    fun setLocalFilePath(filePath: String?) {
        filePathToBeUploaded = filePath
        binding.tvError.visibility = GONE
        refresh()
    }

    fun deleteImage() {
        // Drops both the local path and the server file id, so the view button hides and a
        // required input fails validation.
        input = input?.copy(localFilePath = null, fileId = null)
        setLocalFilePath(null)
    }

    private fun refresh() {
        // Only a local file is previewed; a server image shows no bitmap but still enables the
        // view button.
        binding.ivImage.setImageBitmap(filePathToBeUploaded?.let { BitmapFactory.decodeFile(it) })
        binding.btnView.visibility = if (filePathToBeUploaded != null || input?.fileId != null) VISIBLE else GONE
    }

    /** A required input needs a photo, taken here or already on the server. */
    fun validate(): Boolean {
        // Valid when the input is not required or a photo exists, e.g. required with no local path
        // but fileId set passes; an unbound view passes too.
        val isValid = input?.isRequired != true || filePathToBeUploaded != null || input?.fileId != null
        binding.tvError.text = input?.requiredErrorText
        binding.tvError.visibility = if (isValid) GONE else VISIBLE
        return isValid
    }

    fun generateImageViewerIntent(context: Context): Intent? {
        // A local photo takes precedence and is shared through a FileProvider whose authority is
        // the package name plus .files; otherwise the server file URL is used, and with neither
        // the result is null.
        val uri = filePathToBeUploaded?.let { FileProvider.getUriForFile(context, "${context.packageName}.files", File(it)) }
            ?: input?.fileId?.let { Uri.parse(ApiService.getInstance(context).getFileUrl(it)) }
            ?: return null
        // The grant lets the viewer app read the content URI.
        return Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
