/*
 * Drives the registration form step by step. Each step is a view placed alone in a container while
 * a breadcrumb shows one child per step, so the step count follows the company's requirements. A
 * company requiring nothing gives one step, one requiring an identity document gives three, and
 * opening with no company id while signed in gives update mode with only the document and payment
 * steps.
 */
package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.glide.io.activities.MainActivity;
import com.glide.io.activities.RegistrationActivity;
import com.glide.io.views.account.IdentityDocumentView;
import com.glide.io.views.account.PaymentInformationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;


public class RegistrationActivityTest extends StandInTest {

    private RegistrationActivity form;

    /**
     * The first step is added after setup, so open waits until the container holds a view.
     */
    private void open(String companyId) {
        form = Robolectric.buildActivity(RegistrationActivity.class, new Intent().putExtra("companyId", companyId)).setup().get();
        waitFor(() -> step() != null);
    }

    /**
     * Null while the container is empty, which open and the waits read as not loaded yet.
     */
    private View step() {
        ViewGroup container = form.findViewById(R.id.linear_layout);
        return container.getChildCount() == 0 ? null : container.getChildAt(0);
    }

    /**
     * Fills the account step and advances; these fields exist only on that step.
     */
    private void fillAndNext(String email, String password) {
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
        ((EditText) form.findViewById(R.id.et_password)).setText(password);
        form.findViewById(R.id.btn_next).performClick();
    }

    private int steps() {
        return ((ViewGroup) form.findViewById(R.id.breadcrumb_view)).getChildCount();
    }

    @Test
    public void newMemberOfACompanyRequiringNothingCanSignIn() {
        open("c-super");
        assertEquals("Glide Group", ((TextView) form.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_create_account_for).getVisibility());
        assertEquals(1, steps());
        fillAndNext("lea@example.com", "Secret123");
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The new account must be able to sign in and reach the home screen.
        assertEquals(MainActivity.class.getName(), signIn("lea@example.com").getComponent().getClassName());
    }

    @Test
    public void takenEmailShowsTheServerMessageAndStays() {
        open("c-super");
        fillAndNext("alice@example.com", "Secret789");
        // The server's refusal appears in a dialog and the form stays on the account step.
        assertEquals("This email is already used.", dialogMessage());
        assertFalse(form.isFinishing());
        assertNotNull(form.findViewById(R.id.et_email));
    }

    @Test
    public void identityDocumentStepUploadsToTheMember() throws Exception {
        open("c-id");
        assertEquals(3, steps());
        fillAndNext("max@example.com", "Secret789");
        waitFor(() -> step() instanceof IdentityDocumentView);
        // The side ids are looked up inside the current step view, where both photos are taken.
        takePhoto(form, step().findViewById(R.id.iiv_front));
        takePhoto(form, step().findViewById(R.id.iiv_back));
        form.findViewById(R.id.btn_next).performClick();
        // Advancing uploads both photos, so by the payment step the backend member holds both
        // files and a pending document.
        waitFor(() -> step() instanceof PaymentInformationView);
        JsonObject document = backend.member("max@example.com").getAsJsonObject("identityDocument");
        assertEquals("PENDING", document.get("memberStatus").getAsString());
        assertTrue(document.get("frontFile").isJsonObject());
        assertTrue(document.get("backFile").isJsonObject());
    }

    @Test
    public void updateModeShowsOnlyTheDocumentAndPaymentSteps() {
        // Signing in first and passing no company id puts the form in profile update mode.
        signIn("sam@example.com");
        open(null);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_update_profile).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.tv_create_account_for).getVisibility());
        assertEquals(2, steps());
        assertTrue(step() instanceof IdentityDocumentView);
        form.findViewById(R.id.btn_next).performClick();
        waitFor(() -> step() instanceof PaymentInformationView);
        // The payment step also shows a secondary button, and next on it ends the form with
        // RESULT_OK.
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_secondary).getVisibility());
        form.findViewById(R.id.btn_next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
