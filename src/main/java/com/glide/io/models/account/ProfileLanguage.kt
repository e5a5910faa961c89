/*
 * Pairs a language's ISO code with its styled display label.
 */
package com.glide.io.models.account

import android.text.SpannableString

data class ProfileLanguage(
    val isoCode: String,
    val displayName: SpannableString
)
