package com.glide.io.utils;

import android.util.Patterns;
import android.widget.EditText;

public class ValidatorHelper {

    public static boolean isFieldEmpty(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
