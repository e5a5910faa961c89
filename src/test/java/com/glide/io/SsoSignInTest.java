/*
 * Runs the SSO sign-in on the login screen end to end against the local backend and Keycloak
 * servers that StandInTest starts. tapSso registers a fake browser so the authorization intent can
 * resolve, opens the login screen, waits for its auth service and taps the SSO button. returnCode
 * then hands a code back to the activity as the browser's result. The activity and the captured
 * intent are kept in fields, so returnCode only works after tapSso in the same test.
 * Keycloak.issueCode takes the place of the user's sign-in in the browser, and each test checks
 * the next screen, the session member or the message shown.
 */
package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.glide.io.activities.AuthentActivity;
import com.glide.io.activities.MainActivity;
import com.glide.io.activities.RegistrationActivity;
import com.glide.io.models.SessionData;
import com.glide.io.models.account.OAuthUserInfo;
import com.glide.io.network.AuthStateManager;
import com.rci.mec.carsharing.R;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;

import standin.Keycloak;

public class SsoSignInTest extends StandInTest {

    private AuthentActivity activity;
    /**
     * The intent started for result, which carries the serialized request under authRequest and
     * the browser intent under authIntent; receiveResult must be given this same intent so the
     * result is matched to that request.
     */
    private Intent authIntent;

    /** Opens the login screen with a browser installed, and taps the SSO button. */
    private Uri tapSso() {
        // A browsable http VIEW intent is what the package manager is asked to resolve when a
        // browser is looked for; without a match the authorization request has nowhere to open.
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.browser";
        // The filter declares VIEW, BROWSABLE and both http and https, which AppAuth checks before
        // it counts an app as a full browser.
        info.filter = new IntentFilter(Intent.ACTION_VIEW);
        info.filter.addCategory(Intent.CATEGORY_BROWSABLE);
        info.filter.addDataScheme("http");
        info.filter.addDataScheme("https");
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = "org.browser";
        // AppAuth's browser selection reads the package's signatures, so the fake browser package
        // is given one.
        packageInfo.signatures = new Signature[] {new Signature("01")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browser, info);

        activity = Robolectric.buildActivity(AuthentActivity.class).setup().get();
        // The button is tapped only once authService is set; waitFor idles the main looper until
        // then.
        waitFor(() -> activity.authService != null);
        activity.btnSSO.performClick();
        authIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Drops the next plainly started activity, if there is one, so that nextStarted in the
        // tests sees only what follows the code exchange.
        shadowOf(activity).getNextStartedActivity();
        // The browser intent's data is the full authorization URL, including its query.
        return ((Intent) authIntent.getParcelableExtra("authIntent")).getData();
    }

    /**
     * Rebuilds the response a redirect would bring back: the request is read back from the started
     * intent and its state is echoed so the response matches that request.
     */
    private void returnCode(String code) throws Exception {
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(authIntent.getStringExtra("authRequest"));
        Intent response = new AuthorizationResponse.Builder(request).setAuthorizationCode(code).setState(request.getState()).build().toIntent();
        shadowOf(activity).receiveResult(authIntent, Activity.RESULT_OK, response);
    }

    @Test
    public void buttonTakesTheConfigurationAndOpensTheAuthorizationRequest() {
        Uri request = tapSso();
        assertEquals(0xFFFFFFFF, activity.btnSSO.getCurrentTextColor());
        assertEquals(0xFF1E4D8C, ((GradientDrawable) activity.btnSSO.getBackground()).getColor().getDefaultColor());
        // The query is cleared so that only the endpoint is compared; each parameter is then read
        // by name.
        assertEquals("https://keycloak.sso-provider.example/auth/realms/carsharing/protocol/openid-connect/auth", request.buildUpon().clearQuery().build().toString());
        assertEquals("glide-idp", request.getQueryParameter("kc_idp_hint"));
        assertEquals("carsharing-app", request.getQueryParameter("client_id"));
        assertEquals("login", request.getQueryParameter("prompt"));
        assertEquals("openid email profile", request.getQueryParameter("scope"));
    }

    @Test
    public void knownUserSignsInAndGoesHome() throws Exception {
        tapSso();
        returnCode(Keycloak.issueCode("sam@example.com"));
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("sam@example.com", SessionData.getInstance().getMember().getLogin());
        // A refresh token in the stored auth state shows that the token exchange completed.
        assertNotNull(AuthStateManager.getInstance(activity).getCurrent().getRefreshToken());
    }

    @Test
    public void unknownUserRegistersUnderTheSuperCompanyThenSignsIn() throws Exception {
        tapSso();
        returnCode(Keycloak.issueCode("nina@example.com"));
        Intent registration = nextStarted(activity);
        assertEquals(RegistrationActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("c-super", registration.getStringExtra("companyId"));
        assertEquals("nina@example.com", ((OAuthUserInfo) registration.getSerializableExtra("oauthUserInfo")).getEmail());

        // The form is built from the same intent that the login screen started, so it gets the
        // same extras.
        RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class, registration).setup().get();
        waitFor(() -> form.findViewById(R.id.et_password) != null);
        assertEquals("nina@example.com", ((EditText) form.findViewById(R.id.et_email)).getText().toString());
        ((EditText) form.findViewById(R.id.et_password)).setText("Secret456");
        form.findViewById(R.id.btn_next).performClick();
        // Once the form finishes, its result code is handed back to the login screen as the answer
        // to that intent, and that answer is what leads on to the sign-in.
        waitFor(form::isFinishing);
        shadowOf(activity).receiveResult(registration, shadowOf(form).getResultCode(), null);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("nina@example.com", SessionData.getInstance().getMember().getLogin());
    }

    @Test
    public void refusedCodeOrFailedUserInfoIsShown() throws Exception {
        tapSso();
        // The Keycloak token endpoint rejects an unknown code with the description Code not valid,
        // and the screen shows that text as a toast.
        returnCode("not-a-code");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Code not valid", ShadowToast.getTextOfLatestToast());
        // The relative URL replaces the last path segment, so …/openid-connect/userinfo becomes
        // …/openid-connect/gone, which Keycloak answers as an unknown endpoint; the valid code
        // therefore passes the token exchange but fails at user info.
        activity.userInfoEndpoint = new URL(activity.userInfoEndpoint, "gone");
        returnCode(Keycloak.issueCode("sam@example.com"));
        assertEquals("Something went wrong. Please try again.", dialogMessage());
    }

    @Test
    public void failedConfigurationIsFetchedAgainOnTheMainThread() {
        // Without ssoConfig, the backend sends no configuration back, so the activity's first
        // fetch fails.
        var config = backend.db.remove("ssoConfig");
        activity = Robolectric.buildActivity(AuthentActivity.class).setup().get();
        long retry = SystemClock.uptimeMillis() + 5000;
        // The retry is expected 5000 ms from now, so the test waits until the main looper holds a
        // task scheduled at or after that time.
        waitFor(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() >= retry);
        backend.db.add("ssoConfig", config);
        // The configuration is restored before the looper advances 5 seconds, so the retried fetch
        // succeeds and enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(activity.btnSSO::isEnabled);
    }
}
