/*
 * Builds plain dialogs: a message with an OK button, shown immediately, and a non-cancelable
 * progress dialog.
 */
package com.glide.io.adapter

import android.app.ProgressDialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.glide.io.R

object DialogAdapter {

    @JvmStatic
    fun generateAndShowSimpleDialog(context: Context, message: String?) {
        // The null listener makes OK just dismiss the dialog.
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.action_ok, null).show()
    }

    /** Not shown yet: the caller shows and dismisses it. */
    @JvmStatic
    fun generateProgressDialog(context: Context?, message: String?) = ProgressDialog(context).apply {
        setMessage(message)
        setCancelable(false)
    }
}
