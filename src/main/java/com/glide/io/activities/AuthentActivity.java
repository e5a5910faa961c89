/*
 * Runs the login screen: email and password sign-in, a toggled forgot-password mode, an entry into
 * the app without an account, and single sign-on through the OAuth authorization-code flow of the
 * AppAuth library. onCreate reads the fallback extras, binds the views, then fetches the SSO
 * configuration; on success, that fetch enables the SSO button and builds the AppAuth objects that
 * ssoAction and onActivityResult later use. The SSO path goes from the browser result to the token
 * exchange, then to a user-info request on a worker thread, then back to the UI thread for the
 * backend authenticate call, where a 404 opens registration with the OAuth user info. A successful
 * password or SSO login refreshes upcoming bookings and then calls pushNextActivity to choose the
 * next screen.
 */
package com.glide.io.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glide.io.R;
import com.glide.io.adapter.DialogAdapter;
import com.glide.io.fragments.account.B2CCountryPickerFragment;
import com.glide.io.models.SessionData;
import com.glide.io.models.account.Company;
import com.glide.io.models.account.Member;
import com.glide.io.models.account.OAuthUserInfo;
import com.glide.io.models.account.SSOConfig;
import com.glide.io.models.booking.Booking;
import com.glide.io.models.booking.Error;
import com.glide.io.models.booking.MemberBookingsResponse;
import com.glide.io.network.AWSService;
import com.glide.io.network.ApiService;
import com.glide.io.network.ApiService.ApiResult;
import com.glide.io.network.AuthStateManager;
import com.glide.io.utils.ErrorHelper;
import com.glide.io.utils.Log;
import com.glide.io.utils.PreferenceHelper;
import com.glide.io.utils.ValidatorHelper;
import com.glide.io.utils.analytics.TrackingUtils;
import com.glide.io.utils.notifications.NotificationsUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenRequest;

import okio.BufferedSource;
import okio.Okio;

/**
 * Also receives the company chosen in the country picker fragment and opens registration for it.
 */
public class AuthentActivity extends BaseActivity implements B2CCountryPickerFragment.B2CCountryPickerListener {

    public static final String TAG = "AuthentActivity";
    /**
     * Request codes tell apart the results that onActivityResult handles: the welcome screen, the
     * SSO browser flow and the registration form.
     */
    public static final int REQUEST_CODE_WELCOME_TEST_DRIVE = 1000;
    public static final int INTENT_REQUEST_CODE_LOGIN = 9703;
    public static final String KEY_INTENT_EXTRA_CODE_LOGIN_AND_FALLBACK = "loginAndFallback";
    public static final String KEY_INTENT_EXTRA_CODE_LOGIN_AND_FALLBACK_COMPANY_ID = "loginAndFallbackCompanyId";
    /**
     * Index into the left, top, right, bottom array returned by getCompoundDrawables, so 3 is the
     * bottom drawable.
     */
    public static final int BOTTOM_DRAWABLE = 3;
    /**
     * Index 2 of the same array, the right-hand icon used as the clear button on the login field
     * and the eye toggle on the password field.
     */
    public static final int RIGHT_DRAWABLE = 2;
    /**
     * Extra pixels added to the left of the right icon's width so that a tap slightly off the icon
     * still counts.
     */
    public static final int RIGHT_DRAWABLE_HIT = 20;
    public static final int REQUEST_CODE_SSO_REGISTRATION_SUCCESS = 7360;
    public static final int REQUEST_CODE_AUTH = 3580;

    public EditText etLogin;
    public EditText etPassword;
    public Button btnSignIn;
    public TextView tvForgotPwd;
    /**
     * Current visibility of the password text; each tap on the eye icon flips it.
     */
    public boolean isShowingPasswordNeeded = false;
    public boolean isShowingPasswordUsed = false;
    /**
     * Read by signInOrResetPasswordAction to decide between a sign-in and a password reset.
     */
    public boolean isInForgotPasswordMode = false;
    /**
     * When true the screen shows a back button, hides the discover button, and ends with RESULT_OK
     * instead of opening the home screen.
     */
    public boolean loginAndFallback = false;
    public String loginAndFallbackCompanyId;
    public Button btnSSO;
    public View ssoContainerView;
    /**
     * The AppAuth fields stay null until setUpAppAuth runs after the SSO configuration arrives.
     */
    public AuthorizationService authService;
    /**
     * Written on the user-info worker thread and read on the UI thread by loginWithOAuthUserInfo,
     * including again after SSO registration returns.
     */
    public OAuthUserInfo userInfo;
    public URL userInfoEndpoint;
    public SSOConfig ssoConfig;
    public AuthStateManager authStateManager;
    public AuthorizationRequest.Builder authRequestBuilder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops screenshots and screen recording of the login form and blanks it in
        // the recent-apps view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_authen);
        loginAndFallback = getIntent().getBooleanExtra(KEY_INTENT_EXTRA_CODE_LOGIN_AND_FALLBACK, false);
        loginAndFallbackCompanyId = getIntent().getStringExtra(KEY_INTENT_EXTRA_CODE_LOGIN_AND_FALLBACK_COMPANY_ID);

        // The back button is shown only when another screen launched this one as a fallback login.
        final View backButton = findViewById(com.rci.mec.carsharing.R.id.btn_back);
        backButton.setVisibility(loginAndFallback ? View.VISIBLE : View.GONE);

        // A missing connection only shows a dialog; setup continues.
        if (!ApiService.getInstance(this).verifyConnection()) {
            DialogAdapter.generateAndShowSimpleDialog(this, getResources().getString(R.string.error_network_not_available));
        }

        // Must run before getSSOConfig, which dims and disables btnSSO and would fail while that
        // field is still null.
        bindViews();
        getSSOConfig();
    }

    @Override
    public void onPause() {
        // Hides the keyboard whenever the screen loses the foreground.
        etLogin.clearFocus();
        hideKeyboard(etLogin);

        if (etPassword != null) {
            etPassword.clearFocus();
            hideKeyboard(etPassword);
        }

        super.onPause();
    }

    @Override
    public void onStop() {
        if (etPassword != null) {
            // Clears the typed password once the screen is no longer visible, so it is not shown
            // again when the user returns.
            etPassword.setText(null);
        }

        super.onStop();
    }

    public void backAction(View v) {
        finish();
    }

    /**
     * Fetches the company for the app, stores it and its id as the last connected company, then
     * fetches that company's full details before opening the home screen.
     */
    public void discoverApplication(View v) {
        final ProgressDialog discoverProgressDialog = DialogAdapter.generateProgressDialog(this, "");
        discoverProgressDialog.show();
        ApiService.getInstance(this).getCompanyForApp(new ApiResult<Company>() {
            @Override
            public void error(Error error) {
                ErrorHelper.showErrorMessage(AuthentActivity.this, error);
                discoverProgressDialog.dismiss();
            }

            @Override
            public void success(Company result) {
                SessionData.getInstance().setCompany(result);
                PreferenceHelper.getInstance().setLastConnectedUserCompanyId(result.getId());

                // Both outcomes of this second call open the home screen and track the event.
                ApiService.getInstance(AuthentActivity.this).getCompany(result.getId(), new ApiResult<Company>() {
                    @Override
                    public void error(Error error) {
                        // On failure the company from the first call stays in the session.
                        discoverProgressDialog.dismiss();
                        startActivity(homeIntent());
                        trackDiscoverAppEvent();
                    }

                    @Override
                    public void success(Company result) {
                        discoverProgressDialog.dismiss();
                        SessionData.getInstance().setCompany(result);
                        startActivity(homeIntent());
                        trackDiscoverAppEvent();
                    }
                });
            }
        });
    }

    private void trackDiscoverAppEvent() {
        final Bundle bundle = new Bundle();
        bundle.putString("eventCategory", "DiscoverApp");
        bundle.putString("eventAction", "DiscoverApp");
        TrackingUtils.trackEvent(bundle);

    }

    /**
     * Toggles forgot-password mode: the password field is hidden and the buttons are relabelled,
     * and the flag routes the next submit to resetPassword.
     */
    public void forgotPasswordAction(View v) {
        isInForgotPasswordMode = !isInForgotPasswordMode;
        etPassword.setVisibility(isInForgotPasswordMode ? View.GONE : View.VISIBLE);
        tvForgotPwd.setText(isInForgotPasswordMode ? R.string.authen_tv_log : R.string.authen_tv_forgot);
        btnSignIn.setText(isInForgotPasswordMode ? R.string.account_restore : R.string.account_valid);

        if (isInForgotPasswordMode) {
            trackForgotPasswordScreen();
        }
    }

    public void registerAction(View v) {
        goToRegistration();
    }

    public void ssoAction(View v) {
        // The button stays disabled until the configuration loads, so this guard covers any call
        // made before then.
        if (ssoConfig == null) {
            return;
        }
        // Passes the configured identity provider as the kc_idp_hint request parameter; each call
        // replaces the extra parameters on the shared builder.
        authRequestBuilder.setAdditionalParameters(Map.of("kc_idp_hint", ssoConfig.getIdentityProvider()));
        AuthorizationRequest authorizationRequest = authRequestBuilder.build();
        Intent authIntent = authService.getAuthorizationRequestIntent(authorizationRequest);
        // The browser result comes back to onActivityResult under REQUEST_CODE_AUTH.
        startActivityForResult(authIntent, REQUEST_CODE_AUTH);
    }

    public void signInOrResetPasswordAction(View v) {
        boolean isLoginEmpty = ValidatorHelper.isFieldEmpty(etLogin);
        // Password emptiness counts only in sign-in mode, so a reset needs only a valid email.
        boolean isPasswordEmpty = !isInForgotPasswordMode && ValidatorHelper.isFieldEmpty(etPassword);
        boolean isEmailValid = ValidatorHelper.validateEmail(etLogin.getText().toString());

        if (!isLoginEmpty && !isPasswordEmpty && isEmailValid) {
            if (isInForgotPasswordMode) {
                resetPassword(etLogin.getText().toString());
            } else {
                signIn(etLogin.getText().toString(), etPassword.getText().toString());
            }
        } else {
            DialogAdapter.generateAndShowSimpleDialog(this, generateErrorMessage(isLoginEmpty, isPasswordEmpty, isEmailValid));
        }
    }

    /**
     * Dims and disables the SSO button until a configuration arrives, then styles and enables it.
     */
    private void getSSOConfig() {
        btnSSO.setAlpha(0.1f);
        btnSSO.setEnabled(false);
        AWSService.getSSOConfig(new ApiResult<SSOConfig>() {
            @Override
            public void error(Error error) {
                if (error != null) {
                    Log.d(TAG, error.toString());
                }
                // Retry fetching the SSO configuration after a delay, on the main thread
                // There is no retry limit: each failure schedules one more attempt 5000 ms later,
                // until the screen is destroyed.
                btnSSO.postDelayed(() -> {
                    if (!isDestroyed()) {
                        getSSOConfig();
                    }
                }, 5000);
            }

            @Override
            public void success(SSOConfig result) {
                // A null result leaves the button disabled and the container hidden, and no retry
                // is scheduled.
                if (result != null) {
                    ssoConfig = result;
                    // The realm name and client id are also saved to preferences.
                    PreferenceHelper.getInstance().setKeycloakRealmName(result.getRealmName());
                    PreferenceHelper.getInstance().setKeycloakClientId(result.getClientId());
                    btnSSO.setAlpha(1.0f);
                    btnSSO.setEnabled(true);
                    btnSSO.setText(result.getButtonText());
                    // The text and background colors come from the configuration; the button
                    // background must be a GradientDrawable for the next line's cast to work.
                    btnSSO.setTextColor(Color.parseColor(result.getTextColor()));
                    ((GradientDrawable) btnSSO.getBackground()).setColor(Color.parseColor(result.getBackgroundColor()));
                    try {
                        // setUpAppAuth reads ssoConfig, so it must come after the assignment
                        // above.
                        setUpAppAuth();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // The SSO section becomes visible only at this point.
                    ssoContainerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the three realm endpoints by appending /auth, /token and /userinfo to one base path
     * that contains the configured realm name, then prepares the AppAuth service and a reusable
     * request builder.
     */
    private void setUpAppAuth() throws MalformedURLException {
        String baseUrl = "https://keycloak.sso-provider.example/auth/realms/" + ssoConfig.getRealmName() + "/protocol/openid-connect";
        Uri authRequest = Uri.parse(baseUrl + "/auth");
        Uri tokenRequest = Uri.parse(baseUrl + "/token");
        userInfoEndpoint =  new URL(baseUrl + "/userinfo");
        // This custom-scheme URI is sent as the redirect target in every authorization request.
        Uri redirectUri = Uri.parse("com.example.carsharing:/oauth");
        authStateManager = AuthStateManager.getInstance(this);
        AuthorizationServiceConfiguration serviceConfiguration =
                new AuthorizationServiceConfiguration(
                        authRequest,
                        tokenRequest);
        // Replaces any stored auth state with a fresh one for this configuration; later
        // authorization and token updates build on it.
        authStateManager.replace(new AuthState(serviceConfiguration));
        AppAuthConfiguration authConfiguration = new AppAuthConfiguration.Builder().build();
        // The service is created with this activity as its context.
        authService = new AuthorizationService(this, authConfiguration);

        // The builder is built once here and reused by each ssoAction; prompt=login asks the
        // server to request credentials again even if a session exists.
        authRequestBuilder =
                new AuthorizationRequest.Builder(
                        authStateManager.getCurrent().getAuthorizationServiceConfiguration(),
                        ssoConfig.getClientId(),
                        ResponseTypeValues.CODE,
                        redirectUri)
                        .setScope("openid email profile").setPrompt("login");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_WELCOME_TEST_DRIVE && resultCode == RESULT_OK) {
            // After the welcome screen returns OK, registration opens with no company id and no
            // OAuth user info.
            openRegistrationForm(null, null);
        } else if (requestCode == REQUEST_CODE_AUTH && resultCode == RESULT_OK) {
            // Both are read from the same result intent; at most one of them is expected to be
            // non-null.
            AuthorizationResponse resp = AuthorizationResponse.fromIntent(data);
            AuthorizationException ex = AuthorizationException.fromIntent(data);

            if (resp != null && resp.authorizationCode != null) {
                // The state is updated before the exchange so the token response can be applied on
                // top of it.
                authStateManager.updateAfterAuthorization(resp, ex);
                try {
                    exchangeAuthorizationCode(resp);
                } catch (ClientAuthentication.UnsupportedAuthenticationMethod unsupportedAuthenticationMethod) {
                    unsupportedAuthenticationMethod.printStackTrace();
                }
            } else if (ex != null) {
                Log.d(TAG, "Authorization failed");
            }
        } else if (requestCode == REQUEST_CODE_SSO_REGISTRATION_SUCCESS && resultCode == RESULT_OK) {
            // Registration finished, so the backend login is tried again with the stored userInfo;
            // after a plain registration userInfo is still null and the call returns at once.
            loginWithOAuthUserInfo();
        }
    }

    /**
     * Trades the authorization code for tokens, fetches the user info with the access token, and
     * then starts the backend login.
     */
    private void exchangeAuthorizationCode(AuthorizationResponse authCodeResponse)
            throws ClientAuthentication.UnsupportedAuthenticationMethod {
        TokenRequest tokenExchangeRequest = authCodeResponse.createTokenExchangeRequest();
        ClientAuthentication auth = authStateManager.getCurrent().getClientAuthentication();
        final ProgressDialog progressDialog = DialogAdapter.generateProgressDialog(this, getString(R.string.authen_connection_dialog));
        progressDialog.show();
        authService.performTokenRequest(
                tokenExchangeRequest,
                auth,
                (tokenResponse, ex) -> {
                    // The stored state is updated before the error check, so a failed exchange is
                    // recorded too.
                    authStateManager.updateAfterTokenResponse(tokenResponse, ex);
                    if (ex != null) {
                        progressDialog.dismiss();
                        Toast.makeText(getBaseContext(), ex.errorDescription, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (tokenResponse != null && tokenResponse.accessToken != null) {
                        Log.d(TAG, "Access token received");
                        // Android throws NetworkOnMainThreadException for blocking network I/O on
                        // the main thread, so this request runs on a new thread and sends its
                        // results back through runOnUiThread.
                        new Thread(() -> {
                            HttpURLConnection urlConnection = null;
                            try {
                                urlConnection = (HttpURLConnection) userInfoEndpoint.openConnection();
                                // The access token is sent as a bearer credential.
                                urlConnection.setRequestProperty("Authorization", "Bearer " + tokenResponse.accessToken);
                                // A redirect response is read as is and not followed, so the
                                // header is never resent to another location.
                                urlConnection.setInstanceFollowRedirects(false);
                                // The user info request runs on its own thread, off the main thread
                                BufferedSource input = Okio.buffer(Okio.source(urlConnection.getInputStream()));
                                // Reads the whole body as UTF-8 text for Gson.
                                String response = input.readString(StandardCharsets.UTF_8);
                                input.close();
                                userInfo = new Gson().fromJson(response, OAuthUserInfo.class);
                                // The access token is stored on the user info because
                                // loginWithOAuthUserInfo sends it to the backend.
                                userInfo.setAccessToken(tokenResponse.accessToken);
                                // The backend login and the dialog calls must run on the UI
                                // thread.
                                runOnUiThread(() -> {
                                    loginWithOAuthUserInfo();
                                    progressDialog.dismiss();
                                });
                            } catch (IOException ioException) {
                                ioException.printStackTrace();
                                runOnUiThread(() -> {
                                    progressDialog.dismiss();
                                    ErrorHelper.showErrorMessage(this, null);
                                });
                            }
                        }).start();
                    }
                });
    }

    /**
     * Logs in to the backend with the OAuth access token; the callback receives an HTTP status
     * code.
     */
    private void loginWithOAuthUserInfo() {
        // Both are needed: the token comes from userInfo and the fallback company id from
        // ssoConfig.
        if (userInfo == null || ssoConfig == null) {
            return;
        }
        final ProgressDialog progressDialog = DialogAdapter.generateProgressDialog(this, getString(R.string.authen_connection_dialog));
        progressDialog.show();
        ApiService.getInstance(this).authenticate(userInfo.getAccessToken(), new ApiService.OAuthResult() {
            @Override
            public void error(Error error) {
                progressDialog.dismiss();
                ErrorHelper.showErrorMessage(AuthentActivity.this, error);
            }

            @Override
            public void success(Integer result) {
                progressDialog.dismiss();
                // 200 means the member is known; 404 sends the user to registration; any other
                // status only closes the dialog.
                if (result == 200) {
                    // The dialog was already dismissed above, so these isShowing checks are false;
                    // either outcome of the refresh moves on to pushNextActivity.
                    SessionData.getInstance().refreshUpcomingBookings(AuthentActivity.this, new ApiResult<MemberBookingsResponse>() {
                        @Override
                        public void error(Error error) {
                            if (!isFinishing() && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            pushNextActivity();
                        }

                        @Override
                        public void success(MemberBookingsResponse result) {
                            if (!isFinishing() && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            pushNextActivity();
                        }
                    });
                    // Runs right after the refresh starts, without waiting for it to finish.
                    NotificationsUtils.subscribeToMemberTopic(SessionData.getInstance().getMember().getId());
                } else if (result == 404) {
                    // The registration result returns under REQUEST_CODE_SSO_REGISTRATION_SUCCESS,
                    // which calls this method again.
                    openRegistrationForm(ssoConfig.getSuperCompanyId(), userInfo);
                }
            }
        });
    }

    /**
     * Either argument may be null; the result comes back under
     * REQUEST_CODE_SSO_REGISTRATION_SUCCESS.
     */
    private void openRegistrationForm(String companyId, OAuthUserInfo userInfo) {
        Intent registerIntent = new Intent(AuthentActivity.this, RegistrationActivity.class);
        registerIntent.putExtra("companyId", companyId);
        registerIntent.putExtra("oauthUserInfo", userInfo);
        startActivityForResult(registerIntent, REQUEST_CODE_SSO_REGISTRATION_SUCCESS);
    }

    /**
     * Shows the keyboard when a field gains focus and hides it when the field loses focus.
     */
    private View.OnFocusChangeListener generateFocusChangeListener() {
        return (v, hasFocus) -> {
                if (hasFocus) {
                    showKeyboard(v);
                } else {
                    hideKeyboard(v);
                }
            };
    }

    private void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null) {
            // The view is checked for null but not passed on; toggleSoftInput acts on the current
            // input target.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (v != null) {
            // Hiding needs the view's window token, so a null view does nothing.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * With isForwardAction true (login field), Next or Done moves focus to the linked password
     * field only when the login has text; with false (password field), it submits the form.
     */
    private TextView.OnEditorActionListener generateEditorActionListener(EditText viewForAction, EditText linkedView, boolean isForwardAction) {
        return (v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {

                    if (isForwardAction) {
                        if (viewForAction.getText().toString().length() > 0) {
                            viewForAction.clearFocus();
                            // Sets the next-focus target and makes the password field focusable
                            // before requesting focus, so the move can succeed.
                            viewForAction
                                    .setNextFocusDownId(linkedView.getId());
                            linkedView.setFocusable(true);
                            linkedView.setFocusableInTouchMode(true);
                            linkedView.requestFocus();
                        } else {
                            // With an empty login, the password field is made unfocusable so focus
                            // stays on the login field.
                            linkedView.setFocusable(false);
                        }
                    } else {
                        hideKeyboard(v);
                        // signInOrResetPasswordAction does not use its view argument, so null is
                        // passed.
                        signInOrResetPasswordAction(null);
                    }
                }

                // Every editor action is consumed, including action ids other than Next and Done.
                return true;
            };
    }

    /**
     * Toggles password visibility when a touch ends on the right icon of a non-empty field; the
     * field must have a right compound drawable or the width lookup fails.
     */
    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener generateShowPasswordListener(EditText focused) {
        return (v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP
                        && focused.getText().toString().length() > 0) {

                    // Example: right edge 1000 and icon width 48 make any release with rawX of at
                    // least 1000 − 48 − 20 = 932 count as a hit.
                    if (event.getRawX() >= (focused.getRight()
                            - focused.getCompoundDrawables()[RIGHT_DRAWABLE]
                            .getBounds().width() - RIGHT_DRAWABLE_HIT)) {
                        isShowingPasswordNeeded = !isShowingPasswordNeeded;
                        isShowingPasswordUsed = true;
                        showPassword(isShowingPasswordNeeded);
                        // Returning true consumes the touch, so the field does not also handle it.
                        return true;
                    }
                }
                return false;
            };
    }

    private void showPassword(boolean hasToDisplayPassword) {
        // Either variation is combined with TYPE_CLASS_TEXT so the field stays a text field.
        etPassword.setInputType((hasToDisplayPassword ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD) | InputType.TYPE_CLASS_TEXT);

        // Changing the input type can change the font, so the password field copies the login
        // field's typeface again.
        etPassword.setTypeface(etLogin.getTypeface());
        // Keeps the cursor at the end of the text after the input type changes.
        etPassword.setSelection(etPassword.getText().length());

        Drawable[] listDrawables = etPassword.getCompoundDrawables();

        // The left, top and bottom drawables are kept as they were.
        final int resourceId = hasToDisplayPassword ? R.drawable.icon_view_focus : R.drawable.icon_view;

        // Only the right icon changes: focused eye when the text is visible, plain eye when it is
        // hidden.
        etPassword.setCompoundDrawablesWithIntrinsicBounds(listDrawables[0],
                listDrawables[1],
                getResources().getDrawable(resourceId),
                listDrawables[BOTTOM_DRAWABLE]);
    }

    @NonNull
    private String generateErrorMessage(boolean isLoginEmpty, boolean isPasswordEmpty, boolean isEmailValid) {
        StringBuilder message = new StringBuilder();
        Resources res = getResources();
        if (isLoginEmpty) {
            message.append(res.getString(R.string.authen_empty_email));
        } else if (!isEmailValid) {
            message.append(res.getString(R.string.authen_email_incorrect_pattern));
        }

        if (isPasswordEmpty) {
            if (message.length() > 0) {
                message.append("\n");
            }
            message.append(res.getString(R.string.authen_empty_password));
        }

        return message.toString();
    }

    /**
     * Looks up the app's company first so the registration form receives its id.
     */
    private void goToRegistration() {
        final ProgressDialog progressDialog = DialogAdapter.generateProgressDialog(this, "");
        progressDialog.show();
        ApiService.getInstance(this).getCompanyForApp(new ApiResult<Company>() {
            @Override
            public void error(Error error) {
                ErrorHelper.showErrorMessage(AuthentActivity.this, error);
                progressDialog.dismiss();
            }

            @Override
            public void success(Company company) {
                progressDialog.dismiss();
                openRegistrationForm(company.getId(), null);
            }
        });
    }

    @Override
    public Bundle getTrackingParams() {
        final Bundle bundle = new Bundle();
        bundle.putString("pageTopCategory", "Login");
        bundle.putString("pageCategory", "Login");
        bundle.putString("screenName", "Login");
        return bundle;
    }

    /**
     * Signs in with the entered credentials, then refreshes upcoming bookings before moving on.
     */
    private void signIn(String email, String password) {
        ProgressDialog progressDialog = DialogAdapter
                .generateProgressDialog(this, getString(R.string.authen_connection_dialog));
        progressDialog.show();

        ApiService.getInstance(this).authenticate(email, password, new ApiResult<Member>() {

            @Override
            public void error(Error error) {
                // The dialog and error message are skipped if the screen is finishing, but the
                // failed login is still tracked.
                if (!isFinishing() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    ErrorHelper.showErrorMessage(AuthentActivity.this, error);
                }
                trackLoginEvent(false);
            }

            @Override
            public void success(Member member) {
                // Either outcome of the bookings refresh moves on to pushNextActivity.
                SessionData.getInstance().refreshUpcomingBookings(AuthentActivity.this, new ApiResult<MemberBookingsResponse>() {
                    @Override
                    public void error(Error error) {
                        if (!isFinishing() && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        pushNextActivity();
                    }

                    @Override
                    public void success(MemberBookingsResponse result) {
                        if (!isFinishing() && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        pushNextActivity();
                    }
                });
                // Subscription and tracking run right away, without waiting for the refresh.
                NotificationsUtils.subscribeToMemberTopic(member.getId());
                trackLoginEvent(true);
            }
        });
    }

    /**
     * Chooses the next screen in order of priority: profile completion first, then the fallback
     * result, then home.
     */
    private void pushNextActivity() {
        final Member member = SessionData.getInstance().getMember();
        // Example: a member with an incomplete profile goes to the welcome or registration flow
        // even when loginAndFallback is true.
        if (member != null && member.requiresProfileCompletion()) {
            showWelcomeTestDriveOrRegistrationPage();

        } else if (loginAndFallback) {
            // Returns to the screen that launched this one, which is told the login succeeded.
            setResult(RESULT_OK);
            finish();

        } else {
            Intent toHomeIntent = homeIntent();
            String email = SessionData.getInstance().getMember().getLogin();
            // The tutorial flag is looked up by the member's login email.
            toHomeIntent.putExtra("isTutorialNeeded",
                    PreferenceHelper.getInstance().isTutorialNeeded(email));
            startActivity(toHomeIntent);
        }
    }

    /**
     * Requests a reset email; no progress dialog is shown while it runs.
     */
    private void resetPassword(String email) {
        ApiService.getInstance(this).resetPassword(email, new ApiResult<Void>() {
            @Override
            public void error(Error error) {
                Log.d(TAG, "reset password failed : " + error.getStatus()
                        + ", message : " + error.getMessage());
                ErrorHelper.showErrorMessage(AuthentActivity.this, error);
                trackResetPasswordEvent(false);
            }

            @Override
            public void success(Void result) {
                Toast.makeText(AuthentActivity.this,
                        getString(R.string.authen_forgot_password_confirm),
                        Toast.LENGTH_SHORT)
                        .show();
                trackResetPasswordEvent(true);
            }
        });
    }

    @NonNull
    private Intent homeIntent() {
        final Intent mainActivityIntent = new Intent(this, MainActivity.class);
        // Clears the task and makes the main screen its root, so Back does not return to the login
        // screen.
        return Intent.makeRestartActivityTask(mainActivityIntent.getComponent());
    }

    /**
     * Shows the welcome screen when there is an upcoming booking; otherwise opens registration
     * directly.
     */
    private void showWelcomeTestDriveOrRegistrationPage() {
        trackIncompleteProfileEvent();
        ArrayList<Booking> upcomingBookings = SessionData.getInstance().getUpcomingBookings();
        if (upcomingBookings != null && !upcomingBookings.isEmpty()) {
            // Only the first upcoming booking is checked.
            Booking nextBooking = upcomingBookings.get(0);
            if (nextBooking != null) {
                Intent intent = new Intent(this, WelcomeTestDriveActivity.class);
                // The Type extra is set only for a test drive or a replacement vehicle; any other
                // booking opens the welcome screen with no type.
                if (nextBooking.isTestDrive()) {
                    intent.putExtra("Type", WelcomeTestDriveActivity.Type.TEST_DRIVE);
                } else if (nextBooking.isReplacementVehicle()) {
                    intent.putExtra("Type", WelcomeTestDriveActivity.Type.REPLACEMENT_VEHICLE);
                }
                // The dynamic booking help flag copies the member's profile-completion
                // requirement.
                SessionData.getInstance().setShouldShowBookingDynamicHelp(SessionData.getInstance().getMember().requiresProfileCompletion());
                startActivityForResult(intent, REQUEST_CODE_WELCOME_TEST_DRIVE);
                return;
            }
        }
        // Reached when the list is null or empty, or when its first entry is null.
        openRegistrationForm(null, null);
    }

    private void trackIncompleteProfileEvent() {
        final Bundle bundle = new Bundle();
        bundle.putString("eventCategory", "Profile");
        bundle.putString("eventAction", "IncompleteProfile");
        TrackingUtils.trackEvent(bundle);
    }

    private void trackForgotPasswordScreen() {
        final Bundle bundle = new Bundle();
        bundle.putString("pageTopCategory", "Login");
        bundle.putString("pageCategory", "ForgotPassword");
        bundle.putString("screenName", "ForgotPassword");
        TrackingUtils.trackScreenView(bundle);
    }

    private void trackLoginEvent(boolean success) {
        final Bundle bundle = new Bundle();
        bundle.putString("eventCategory", "Member");
        bundle.putString("eventAction", "Login");
        bundle.putString("eventLabel", String.valueOf(success));
        bundle.putString("isExplicitLogin", String.valueOf(true));
        TrackingUtils.trackEvent(bundle);
    }

    private void trackResetPasswordEvent(boolean success) {
        final Bundle bundle = new Bundle();
        bundle.putString("eventCategory", "Member");
        bundle.putString("eventAction", "ResetPassword");
        bundle.putString("eventLabel", String.valueOf(success));
        TrackingUtils.trackEvent(bundle);
    }

    @Override
    public void onB2CCompanySelected(String companyId) {
        // Started without a request code, so this registration does not report back to
        // onActivityResult.
        Intent registrationIntent = new Intent(this, RegistrationActivity.class);
        registrationIntent.putExtra("companyId",companyId);
        startActivity(registrationIntent);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindViews() {

        etLogin = findViewById(R.id.account_email);
        etPassword = findViewById(R.id.account_password);
        tvForgotPwd = findViewById(R.id.account_tv_forgot);
        btnSignIn = findViewById(R.id.account_button_valid);
        View btnDiscoverApp = findViewById(R.id.account_button_discover);
        // The discover entry is hidden when this screen is a fallback login.
        btnDiscoverApp.setVisibility(loginAndFallback? View.GONE: View.VISIBLE);

        etLogin.setOnFocusChangeListener(this.generateFocusChangeListener());
        // Clear the login field when its right-hand drawable is tapped
        etLogin.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && etLogin.getText().toString().length() > 0) {
                // Uses the same hit rule as the password eye icon: the right icon's width plus
                // RIGHT_DRAWABLE_HIT pixels, measured from the field's right edge.
                if (event.getRawX() >= (etLogin.getRight() - etLogin.getCompoundDrawables()[RIGHT_DRAWABLE].getBounds().width() - RIGHT_DRAWABLE_HIT)) {
                    etLogin.setText(null);
                    return true;
                }
            }
            return false;
        });
        etPassword.setTypeface(etLogin.getTypeface());
        etPassword.setOnFocusChangeListener(this.generateFocusChangeListener());
        // Checked only once, when the views are bound.
        if (!isShowingPasswordUsed) {
            etPassword.setOnTouchListener(this.generateShowPasswordListener(etPassword));
        }
        etLogin.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etLogin.setOnEditorActionListener(this.generateEditorActionListener(etLogin, etPassword, true));
        // Both listeners take the same field pair; the false flag makes the password field's Next
        // or Done submit the form.
        etPassword.setOnEditorActionListener(this.generateEditorActionListener(etLogin, etPassword, false));

        String lastConnectedLogin = PreferenceHelper.getInstance().getLastLogin();
        // Pre-fills the last login used, when there is one.
        if (lastConnectedLogin != null) {
            etLogin.setText(lastConnectedLogin);
        }

        ssoContainerView = findViewById(R.id.account_sso_container_view);
        // INVISIBLE keeps the section's layout space while the configuration loads.
        ssoContainerView.setVisibility(View.INVISIBLE);
        btnSSO = findViewById(R.id.account_sso_button);
    }
}
