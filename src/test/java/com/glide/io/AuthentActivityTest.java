package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.glide.io.activities.AuthentActivity;
import com.rci.mec.carsharing.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AuthentActivityTest extends StandInTest {

    @Test
    public void opensWithFieldsAndLoadsSso() {
        AuthentActivity activity = Robolectric.buildActivity(AuthentActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.account_email);
        EditText password = activity.findViewById(R.id.account_password);
        assertTrue(email.isShown() && password.isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.account_button_discover).getVisibility());
        waitFor(() -> activity.ssoConfig != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.account_sso_container_view).getVisibility());
        assertEquals("Sign in with Glide ID", ((Button) activity.findViewById(R.id.account_sso_button)).getText().toString());
    }
}
