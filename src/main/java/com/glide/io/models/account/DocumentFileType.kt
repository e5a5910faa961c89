/*
 * Names the two sides of a document file: front and back.
 */
package com.glide.io.models.account

enum class DocumentFileType {
    FRONT,
    BACK
}
