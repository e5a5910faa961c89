/*
 * Lets a member see and pick the front and back images of an identity document through two
 * ImageInputViews. bind sets up both sides from the member's document, its editability and any
 * existing file ids. Each side's listener records which side was last touched before forwarding
 * camera or view requests to the outer listener. That recorded side decides where setFilePath and
 * deletePhoto act, so a picked file or a delete must follow the matching side's request. validate
 * checks both sides and scrolls to one that fails, and generateInput returns the new local paths,
 * or null when neither side has one.
 */
package com.glide.io.views.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.glide.io.R
import com.glide.io.databinding.LayoutIdentityDocumentViewBinding
import com.glide.io.models.account.DocumentFileType
import com.glide.io.models.account.Member
import com.glide.io.utils.scrollTo
import com.glide.io.views.input.ImageInput
import com.glide.io.views.input.ImageInputView

class IdentityDocumentView : RelativeLayout {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child as soon as the view
     * is built.
     */
    private val binding =
            LayoutIdentityDocumentViewBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: AccountInfoViewListener? = null
    /**
     * Defaults to FRONT, so setFilePath or deletePhoto called before any interaction act on the
     * front side.
     */
    private var lastInteractedDocumentFileType = DocumentFileType.FRONT

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    fun bind(member: Member?) {
        // A null member or a missing document counts as editable, so both empty sides stay visible
        // and can be filled.
        val isEditable = member?.identityDocument?.isEditable ?: true

        val requiredErrorText = context.getString(R.string.profile_input_error_required)

        val frontInput =
                ImageInput(
                        context.resources.getString(R.string.profile_id_file_front),
                        requiredErrorText,
                        true,
                        isEditable,
                        null,
                        member?.identityDocument?.frontFile?.fileId
                )
        binding.iivFront.bind(frontInput)
        binding.iivFront.listener =
                object : ImageInputView.OnInteractionListener {
                    override fun onPickFromCameraRequest() {
                        lastInteractedDocumentFileType = DocumentFileType.FRONT
                        listener?.onPickFromCameraRequest()
                    }

                    override fun onViewImage() {
                        lastInteractedDocumentFileType = DocumentFileType.FRONT
                        listener?.onViewImage(binding.iivFront.generateImageViewerIntent(context))
                    }
                }

        // A read-only document only shows the sides that already have a file
        binding.iivFront.visibility =
                if (!isEditable && member?.identityDocument?.frontFile == null) GONE else VISIBLE

        val backInput =
                ImageInput(
                        context.resources.getString(R.string.profile_id_file_back),
                        requiredErrorText,
                        true,
                        isEditable,
                        null,
                        member?.identityDocument?.backFile?.fileId
                )
        binding.iivBack.bind(backInput)
        binding.iivBack.listener =
                object : ImageInputView.OnInteractionListener {
                    override fun onPickFromCameraRequest() {
                        lastInteractedDocumentFileType = DocumentFileType.BACK
                        listener?.onPickFromCameraRequest()
                    }

                    override fun onViewImage() {
                        lastInteractedDocumentFileType = DocumentFileType.BACK
                        listener?.onViewImage(binding.iivBack.generateImageViewerIntent(context))
                    }
                }

        binding.iivBack.visibility =
                if (!isEditable && member?.identityDocument?.backFile == null) GONE else VISIBLE
    }

    /**
     * Clears only the side that last got a camera or view request; the other side keeps its image.
     */
    fun deletePhoto() {
        when (lastInteractedDocumentFileType) {
            DocumentFileType.BACK -> binding.iivBack.deleteImage()
            DocumentFileType.FRONT -> binding.iivFront.deleteImage()
        }
    }

    fun generateInput(): IdentityDocumentInput? {
        val frontFilePath = binding.iivFront.filePathToBeUploaded
        val backFilePath = binding.iivBack.filePathToBeUploaded
        // Null means nothing new to upload; if only the back was picked, the result has a null
        // front path and the back path.
        return if (frontFilePath == null && backFilePath == null) null
        else IdentityDocumentInput(frontFilePath, backFilePath)
    }

    fun setFilePath(filePath: String) {
        // Routes the picked file to the side whose camera request came last, e.g. after a back
        // request the path goes to iivBack.
        when (lastInteractedDocumentFileType) {
            DocumentFileType.FRONT -> binding.iivFront.setLocalFilePath(filePath)
            DocumentFileType.BACK -> binding.iivBack.setLocalFilePath(filePath)
        }
    }

    fun validate(): Boolean {
        var scrollToView: ImageInputView? = null
        // Every view is validated, with no early stop, so each can show its own error; front is
        // checked last, so when both fail the front is the scroll target.
        listOf(binding.iivBack, binding.iivFront).forEach { imageInputView ->
            if (!imageInputView.validate()) scrollToView = imageInputView
        }

        scrollToView?.also { binding.scrollView.scrollTo(it) }

        // True only when neither side failed, since scrollToView stays null only then.
        return scrollToView == null
    }

    fun setTitleHidden(isHidden: Boolean) {
        binding.tvTitle.visibility = if (isHidden) GONE else VISIBLE
    }
}
