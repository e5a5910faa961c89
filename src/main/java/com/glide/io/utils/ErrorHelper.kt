package com.glide.io.utils

import android.content.Context
import com.glide.io.R
import com.glide.io.adapter.DialogAdapter
import com.glide.io.models.booking.Error

object ErrorHelper {

    /** Shows the server's message in a dialog, or a generic one when the error carries none. */
    @JvmStatic
    fun showErrorMessage(context: Context, error: Error?) {
        DialogAdapter.generateAndShowSimpleDialog(context, error?.message ?: context.getString(R.string.error_generic))
    }
}
