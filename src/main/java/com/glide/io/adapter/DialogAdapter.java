package com.glide.io.adapter;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.glide.io.R;

public class DialogAdapter {

    public static void generateAndShowSimpleDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok, null)
                .show();
    }

    /**
     * Not shown yet: the caller shows and dismisses it.
     */
    public static ProgressDialog generateProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        return progressDialog;
    }
}
