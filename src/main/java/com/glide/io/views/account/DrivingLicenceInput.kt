/*
 * Carries entered driving licence details, where dates and front/back image paths may be null.
 */
package com.glide.io.views.account

import org.joda.time.LocalDate

data class DrivingLicenceInput(
    val number: String,
    val issueDate: LocalDate?,
    val issuePlace: String,
    val hasNoExpirationDate: Boolean,
    val expirationDate: LocalDate?,
    val frontImageFilePath: String?,
    val backImageFilePath: String?
)
