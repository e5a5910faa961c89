package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.glide.io.activities.AuthentActivity;
import com.glide.io.models.SessionData;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.Backend;

/**
 * Starts the stand-ins once, reseeds them before each test, and forgets the app's singletons and
 * FileProvider's paths, which outlive a test's Application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected Backend backend;

    @Before
    public void resetState() throws Exception {
        backend = Backend.start();
        backend.reset();
        clearStatic(com.glide.io.network.ApiService.class, "instance");
        clearStatic(com.glide.io.network.AuthStateManager.class, "instance");
        clearStatic(androidx.core.content.FileProvider.class, "sCache");
        SessionData.getInstance().setMember(null);
        SessionData.getInstance().setCompany(null);
        SessionData.getInstance().setUpcomingBookings(null);
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, name.equals("sCache") ? new java.util.HashMap<>() : null);
    }

    /** Signs the member in on the login screen, which also refreshes its bookings; the next screen's intent. */
    protected static Intent signIn(String email) {
        AuthentActivity login = Robolectric.buildActivity(AuthentActivity.class).setup().get();
        login.etLogin.setText(email);
        login.etPassword.setText("Secret123");
        login.btnSignIn.performClick();
        return nextStarted(login);
    }

    protected static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Takes a photo for the image input through the screen's camera request. */
    protected static void takePhoto(Activity activity, View imageInputView) {
        imageInputView.findViewById(R.id.btn_take_photo).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The message of the alert shown last, once one shows. */
    protected static String dialogMessage() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds: the stand-ins answer on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
