/*
 * Maps each member status to a title string and a color resource, both resolved against the given
 * context so they follow its locale and theme. Gson matches JSON values to constants by name.
 */
package com.glide.io.models.account

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.glide.io.R

enum class MemberStatus(@StringRes private val titleResId: Int, @ColorRes private val colorResId: Int) {
    APPROVED(R.string.member_status_approved, R.color.status_approved),
    PENDING(R.string.member_status_pending, R.color.status_pending),
    NOT_APPROVED(R.string.member_status_not_approved, R.color.status_not_approved);

    fun getTitle(context: Context): String = context.getString(titleResId)

    fun getColor(context: Context): Int = ContextCompat.getColor(context, colorResId)
}
