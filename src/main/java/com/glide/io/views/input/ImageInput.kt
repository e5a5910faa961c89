package com.glide.io.views.input

/**
 * An image field: a photo taken on the device (localFilePath) or one already on the server (fileId).
 */
data class ImageInput(
    val name: String,
    val requiredErrorText: String,
    val isRequired: Boolean,
    val isEditable: Boolean,
    val localFilePath: String?,
    val fileId: String?
)
