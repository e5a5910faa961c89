/*
 * Drives the sign-in screen and checks where each action leads: sign-in, field checks, password
 * reset, the guest and register buttons, the test-drive welcome detour and the fallback mode that
 * returns a result instead of going home. After each flow the test reads session state back from
 * the SessionData singleton. Messages and ids depend on the accounts served by the backend behind
 * the base test class.
 */
package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.glide.io.activities.AuthentActivity;
import com.glide.io.activities.MainActivity;
import com.glide.io.activities.RegistrationActivity;
import com.glide.io.activities.WelcomeTestDriveActivity;
import com.glide.io.models.SessionData;
import com.rci.mec.carsharing.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AuthentActivityTest extends StandInTest {

    /**
     * Runs create, start and resume so the views are laid out before a test touches them; a null
     * intent opens the normal mode.
     */
    private AuthentActivity open(Intent intent) {
        return Robolectric.buildActivity(AuthentActivity.class, intent).setup().get();
    }

    /**
     * Both fields are set before the click because the handler reads them at that moment; in reset
     * mode the password passed is empty because that field is hidden.
     */
    private static void submit(AuthentActivity activity, String email, String password) {
        activity.etLogin.setText(email);
        activity.etPassword.setText(password);
        activity.btnSignIn.performClick();
    }

    /**
     * Sends a lone up event, with no down event before it, one pixel inside the field's right edge
     * at height 5, where the trailing icon is expected to catch taps.
     */
    private static void tapRightIcon(EditText field) {
        field.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, field.getRight() - 1, 5, 0));
    }

    @Test
    public void opensWithFieldsAndLoadsSso() {
        AuthentActivity activity = open(null);
        assertTrue(activity.etLogin.isShown() && activity.etPassword.isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.account_button_discover).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_back).getVisibility());
        // The single sign-on area is filled in later, so the test polls for it instead of
        // asserting right after setup.
        waitFor(() -> activity.findViewById(R.id.account_sso_container_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void signInGoesHomeWithTheMemberAndPrefillsTheNextLogin() {
        Intent home = signIn("alice@example.com");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("m-alice", SessionData.getInstance().getMember().getId());
        assertEquals("b-next", SessionData.getInstance().getUpcomingBookings().get(0).getId());
        // A fresh screen opened after sign-in must show the last email used, so the login is
        // remembered beyond the first activity.
        assertEquals("alice@example.com", open(null).etLogin.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        submit(open(null), "alice@example.com", "nope");
        assertEquals("Wrong email or password.", dialogMessage());
        assertNull(SessionData.getInstance().getMember());
    }

    @Test
    public void invalidFieldsShowTheirMessagesAndSendNothing() {
        AuthentActivity activity = open(null);
        submit(activity, "", "");
        // Both empty fields are reported in one dialog, joined by a newline in field order.
        assertEquals("Please enter your email.\nPlease enter your password.", dialogMessage());
        submit(activity, "alice@", "Secret123");
        assertEquals("The email address is not valid.", dialogMessage());
        // A password made only of a space is reported as missing, like an empty one.
        submit(activity, "alice@example.com", " ");
        assertEquals("Please enter your password.", dialogMessage());
        // None of the three submissions may leave the screen or sign a member in.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SessionData.getInstance().getMember());
    }

    @Test
    public void forgotPasswordSendsTheResetOrShowsTheError() {
        AuthentActivity activity = open(null);
        // The link switches to reset mode: the password field hides and the main button becomes
        // the reset action.
        activity.tvForgotPwd.performClick();
        assertEquals(View.GONE, activity.etPassword.getVisibility());
        assertEquals("Reset password", activity.btnSignIn.getText().toString());
        // In reset mode the button sends the email alone; an unknown address gets a dialog, a
        // known one a toast once the request returns.
        submit(activity, "nobody@example.com", "");
        assertEquals("No account exists for this email.", dialogMessage());
        submit(activity, "tom@example.com", "");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("An email to reset your password has been sent.", ShadowToast.getTextOfLatestToast());
        // A second tap on the link restores sign-in mode.
        activity.tvForgotPwd.performClick();
        assertEquals("Sign in", activity.btnSignIn.getText().toString());
    }

    @Test
    public void discoverStoresTheAppCompanyAndGoesHome() {
        AuthentActivity activity = open(null);
        activity.findViewById(R.id.account_button_discover).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("Glide Paris", SessionData.getInstance().getCompany().getName());
    }

    @Test
    public void registerOpensTheFormForTheAppCompany() {
        AuthentActivity activity = open(null);
        activity.findViewById(R.id.account_button_register).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(RegistrationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("c-app", intent.getStringExtra("companyId"));
        // A company picked through the callback reopens the form with that id instead.
        activity.onB2CCompanySelected("c-id");
        assertEquals("c-id", nextStarted(activity).getStringExtra("companyId"));
    }

    @Test
    public void incompleteProfileWithATestDriveWelcomesThenOpensRegistration() {
        AuthentActivity activity = open(null);
        // This account has an incomplete profile and a test drive, so sign-in detours through the
        // welcome screen instead of going home.
        submit(activity, "tom@example.com", "Secret123");
        Intent welcome = nextStarted(activity);
        assertEquals(WelcomeTestDriveActivity.Type.TEST_DRIVE, welcome.getSerializableExtra("Type"));
        WelcomeTestDriveActivity screen = Robolectric.buildActivity(WelcomeTestDriveActivity.class, welcome).setup().get();
        assertEquals(screen.getString(R.string.welcome_test_drive), ((TextView) screen.findViewById(R.id.tv_message)).getText().toString());
        screen.findViewById(R.id.btn_continue).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Feeding the welcome result back opens registration with no company id, which the
        // registration tests treat as profile update mode.
        shadowOf(activity).receiveResult(welcome, Activity.RESULT_OK, null);
        Intent registration = nextStarted(activity);
        assertEquals(RegistrationActivity.class.getName(), registration.getComponent().getClassName());
        assertNull(registration.getStringExtra("companyId"));
    }

    @Test
    public void fallbackModeReturnsResultOk() {
        Intent intent = new Intent().putExtra(AuthentActivity.KEY_INTENT_EXTRA_CODE_LOGIN_AND_FALLBACK, true);
        AuthentActivity activity = open(intent);
        assertEquals(View.GONE, activity.findViewById(R.id.account_button_discover).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_back).getVisibility());
        submit(activity, "alice@example.com", "Secret123");
        // In this mode a successful sign-in finishes with RESULT_OK instead of starting the home
        // screen; it happens after the request returns, hence the wait.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void rightIconsShowThePasswordAndClearTheLogin() {
        AuthentActivity activity = open(null);
        activity.etPassword.setText("Secret123");
        tapRightIcon(activity.etPassword);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT, activity.etPassword.getInputType());
        // Two taps toggle between visible and masked password input.
        tapRightIcon(activity.etPassword);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT, activity.etPassword.getInputType());
        activity.etLogin.setText("alice@example.com");
        // On the login field the same icon clears the text.
        tapRightIcon(activity.etLogin);
        assertEquals("", activity.etLogin.getText().toString());
    }
}
