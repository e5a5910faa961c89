/*
 * Checks the payment card screen: the card shown for a member, adding a card through the
 * provider's page, and the dialog shown when no one is signed in. The card loads after setup, so
 * each test waits for the main button to get its text, which they treat as the end of loading.
 */
package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.glide.io.activities.PaymentInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class PaymentInformationActivityTest extends StandInTest {

    /**
     * Kept so a test can later pause and resume the same activity.
     */
    private ActivityController<PaymentInformationActivity> controller;

    private PaymentInformationActivity open(String email) {
        signIn(email);
        controller = Robolectric.buildActivity(PaymentInformationActivity.class).setup();
        PaymentInformationActivity activity = controller.get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.btn_add_or_update)).length() > 0);
        return activity;
    }

    private static String text(PaymentInformationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cardShowsWithItsIconNumberAndExpiry() {
        PaymentInformationActivity activity = open("alice@example.com");
        assertEquals("4970 1234 5678 9012", text(activity, R.id.tv_card_number));
        assertEquals("Expires 12/2030", text(activity, R.id.tv_card_expiry));
        // The drawable's source resource shows which card icon was set.
        assertEquals(R.drawable.ic_card_visa, shadowOf(((ImageView) activity.findViewById(R.id.iv_card_type)).getDrawable()).getCreatedFromResId());
        assertEquals("Update payment method", text(activity, R.id.btn_add_or_update));
        assertEquals("Payment information", activity.getTitle().toString());
    }

    @Test
    public void cardAddedOnTheProviderPageShowsOnReturn() throws Exception {
        PaymentInformationActivity activity = open("tom@example.com");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_card).getVisibility());
        assertEquals("Add a payment method", text(activity, R.id.btn_add_or_update));
        activity.findViewById(R.id.btn_add_or_update).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent browser = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        Uri page = browser.getData();
        // The form is posted to the page address without its query, and the token from that query
        // is sent back with the card fields as the page itself would.
        HttpURLConnection post = (HttpURLConnection) new URL(page.buildUpon().clearQuery().build().toString()).openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("token=" + page.getQueryParameter("token") + "&number=5312345678901234&expiryMonth=3&expiryYear=2031")
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        // Pausing and resuming stands for coming back from the browser, when the screen reloads
        // the card.
        controller.pause().resume();
        waitFor(() -> activity.findViewById(R.id.tv_card_number) != null);
        // The new 16-digit number shows in groups of four and the no-card message hides.
        assertEquals("5312 3456 7890 1234", text(activity, R.id.tv_card_number));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_card).getVisibility());
    }

    @Test
    public void serverErrorShowsTheDialog() {
        // Nobody signs in here, so the load fails and the server's message appears in a dialog.
        PaymentInformationActivity activity = Robolectric.buildActivity(PaymentInformationActivity.class).setup().get();
        assertEquals("Please sign in again.", dialogMessage());
        waitFor(() -> ((TextView) activity.findViewById(R.id.btn_add_or_update)).length() > 0);
        // After the failure the button still gets its text, but the no-card message stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_card).getVisibility());
    }
}
