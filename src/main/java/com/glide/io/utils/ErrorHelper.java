package com.glide.io.utils;

import android.content.Context;

import com.glide.io.R;
import com.glide.io.adapter.DialogAdapter;
import com.glide.io.models.booking.Error;

public class ErrorHelper {

    /**
     * Shows the server's message in a dialog, or a generic one when the error carries none.
     */
    public static void showErrorMessage(Context context, Error error) {
        String message = error == null || error.getMessage() == null
                ? context.getString(R.string.error_generic) : error.getMessage();
        DialogAdapter.generateAndShowSimpleDialog(context, message);
    }
}
