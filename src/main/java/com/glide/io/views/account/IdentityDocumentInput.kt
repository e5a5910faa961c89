/*
 * Carries the identity document's front and back local image paths; either may be null.
 */
package com.glide.io.views.account

data class IdentityDocumentInput(
    val frontImageFilePath: String?,
    val backImageFilePath: String?
)
