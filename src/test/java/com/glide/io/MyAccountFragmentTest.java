/*
 * Checks the account menu on the home screen for three members, and what its entries and log-out
 * do. Which entries show depends on the member's company and status; shown turns them into a
 * string of digits so one assertion covers the whole menu. Log-out is tested without a refresh
 * token, where it returns straight to sign-in, and with one, where the session ends only once the
 * server accepts the token.
 */
package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.glide.io.activities.AuthentActivity;
import com.glide.io.activities.MainActivity;
import com.glide.io.models.SessionData;
import com.glide.io.network.AuthStateManager;
import com.glide.io.utils.PreferenceHelper;

import net.openid.appauth.AuthState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.Keycloak;

public class MyAccountFragmentTest extends StandInTest {

    /**
     * Order matters: shown and the click test walk this array, so each digit of an expected string
     * maps to the entry at the same index.
     */
    private static final int[] ENTRIES = {R.id.amov_personal_information, R.id.amov_driving_licence, R.id.amov_identity_document,
            R.id.amov_selfie, R.id.amov_additional_information, R.id.amov_payment_information, R.id.amov_notifications_and_alerts,
            R.id.amov_change_password, R.id.amov_technician_access, R.id.amov_profile_language};

    /**
     * Signs in before building the home screen so the menu reflects that member.
     */
    private MainActivity home(String email) {
        signIn(email);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Example: "1000011101" means personal information shown, the next four hidden, payment,
     * notifications and password shown, technician access hidden and language shown.
     */
    private static String shown(Activity activity) {
        StringBuilder shown = new StringBuilder();
        for (int id : ENTRIES) {
            shown.append(activity.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return shown.toString();
    }

    /**
     * One overload searches the whole screen, the other one menu row, since each row reuses the
     * same child ids.
     */
    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static TextView text(View view, int id) {
        return view.findViewById(id);
    }

    @Test
    public void menuFollowsTheCompanyAndTheMember() {
        MainActivity activity = home("alice@example.com");
        assertEquals("Alice Martin", text(activity, R.id.tv_name).getText().toString());
        assertEquals("Approved", text(activity, R.id.tv_status).getText().toString());
        assertEquals(activity.getColor(R.color.status_approved), text(activity, R.id.tv_status).getCurrentTextColor());
        // Every entry but technician access shows for this member.
        assertEquals("1111111101", shown(activity));
        // Each row carries its own status, here the driving licence's.
        assertEquals("Approved", text(activity.findViewById(R.id.amov_driving_licence), R.id.tv_status).getText().toString());

        activity = home("tom@example.com");
        assertEquals("1000011101", shown(activity));
        assertEquals("Pending", text(activity, R.id.tv_status).getText().toString());

        activity = home("sam@example.com");
        assertEquals("Suspended", text(activity, R.id.tv_status).getText().toString());
        assertEquals(activity.getColor(R.color.status_not_approved), text(activity, R.id.tv_status).getCurrentTextColor());
        // All ten entries show for this member, and a suspended status uses the not-approved
        // color.
        assertEquals("1111111111", shown(activity));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity activity = home("sam@example.com");
        for (int id : ENTRIES) {
            activity.findViewById(id).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The started intent is replayed into a real activity so its title and back button can
            // be checked.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // The technician screen's title is not compared with its row label.
            if (id != R.id.amov_technician_access) {
                assertEquals(text(activity.findViewById(id), R.id.tv_label).getText().toString(), screen.getTitle().toString());
            }
            screen.findViewById(R.id.btn_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void logOutWithoutRefreshTokenReturnsToLogin() {
        MainActivity activity = home("alice@example.com");
        activity.findViewById(R.id.tv_log_out).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthentActivity.class.getName(), login.getComponent().getClassName());
        // The flag is masked out because the intent may carry other flags too.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertNull(SessionData.getInstance().getMember());
    }

    @Test
    public void keycloakLogOutEndsTheSessionOnlyWhenAccepted() throws Exception {
        // With a realm and client set, this test expects log-out to depend on the server accepting
        // the refresh token.
        PreferenceHelper.getInstance().setKeycloakRealmName("carsharing");
        PreferenceHelper.getInstance().setKeycloakClientId("carsharing-app");
        MainActivity activity = home("sam@example.com");
        AuthStateManager states = AuthStateManager.getInstance(activity);
        states.replace(AuthState.jsonDeserialize("{\"refreshToken\":\"refused\"}"));
        activity.findViewById(R.id.tv_log_out).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A refused token shows a failure toast and leaves the member signed in.
        assertEquals("The request failed. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNotNull(SessionData.getInstance().getMember());

        states.replace(AuthState.jsonDeserialize("{\"refreshToken\":\"" + Keycloak.issueRefreshToken("sam@example.com") + "\"}"));
        activity.findViewById(R.id.tv_log_out).performClick();
        // The screen is recreated right after the click and log-out must still finish: the member
        // is cleared, sign-in opens and the stored refresh token is dropped.
        activity.recreate();
        waitFor(() -> SessionData.getInstance().getMember() == null);
        assertEquals(AuthentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(states.getCurrent().getRefreshToken());
    }
}
