/*
 * Form checks: blank fields count as empty, and emails are trimmed and then matched against
 * Android's address pattern, with null failing.
 */
package com.glide.io.utils

import android.util.Patterns
import android.widget.EditText

object ValidatorHelper {

    @JvmStatic
    fun isFieldEmpty(field: EditText) = field.text.toString().isBlank()

    @JvmStatic
    fun validateEmail(email: String?) = email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
