package com.glide.io.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.glide.io.activities.AuthentActivity;
import com.glide.io.models.SessionData;
import com.glide.io.models.booking.BluetoothToken;
import com.glide.io.models.booking.Booking;
import com.glide.io.network.ApiService;
import com.google.gson.Gson;

/**
 * The values the app keeps between launches, in the app's SharedPreferences.
 */
public class PreferenceHelper {

    private static final String KEY_LAST_LOGIN = "lastLogin";
    private static final String KEY_LAST_COMPANY_ID = "lastConnectedUserCompanyId";
    private static final String KEY_KEYCLOAK_REALM = "keycloakRealmName";
    private static final String KEY_KEYCLOAK_CLIENT_ID = "keycloakClientId";
    private static final String KEY_TUTORIAL_SHOWN = "tutorialShown_";
    private static final String KEY_BOOKING_IN_PROGRESS = "bookingInProgress";
    private static final String KEY_BLUETOOTH_TOKEN = "bluetoothToken_";

    private static PreferenceHelper instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("glide", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new PreferenceHelper(context.getApplicationContext());
    }

    public static PreferenceHelper getInstance() {
        return instance;
    }

    public String getLastLogin() {
        return preferences.getString(KEY_LAST_LOGIN, null);
    }

    public void setLastLogin(String login) {
        preferences.edit().putString(KEY_LAST_LOGIN, login).apply();
    }

    public void setLastConnectedUserCompanyId(String companyId) {
        preferences.edit().putString(KEY_LAST_COMPANY_ID, companyId).apply();
    }

    public String getKeycloakRealmName() {
        return preferences.getString(KEY_KEYCLOAK_REALM, null);
    }

    public void setKeycloakRealmName(String realmName) {
        preferences.edit().putString(KEY_KEYCLOAK_REALM, realmName).apply();
    }

    public String getKeycloakClientId() {
        return preferences.getString(KEY_KEYCLOAK_CLIENT_ID, null);
    }

    public void setKeycloakClientId(String clientId) {
        preferences.edit().putString(KEY_KEYCLOAK_CLIENT_ID, clientId).apply();
    }

    public boolean isTutorialNeeded(String email) {
        return !preferences.getBoolean(KEY_TUTORIAL_SHOWN + email, false);
    }

    public Booking getBookingInProgress() {
        return gson.fromJson(preferences.getString(KEY_BOOKING_IN_PROGRESS, null), Booking.class);
    }

    public void setBookingInProgress(Booking booking) {
        preferences.edit().putString(KEY_BOOKING_IN_PROGRESS, booking == null ? null : gson.toJson(booking)).apply();
    }

    public BluetoothToken getBluetoothTokenForBooking(String bookingId) {
        return gson.fromJson(preferences.getString(KEY_BLUETOOTH_TOKEN + bookingId, null), BluetoothToken.class);
    }

    public void setBluetoothTokenForBooking(String bookingId, BluetoothToken token) {
        preferences.edit().putString(KEY_BLUETOOTH_TOKEN + bookingId, token == null ? null : gson.toJson(token)).apply();
    }

    /**
     * Ends the session: the member, its company, bookings and keys are forgotten (the last login
     * stays to prefill the form), and the login screen opens as a new task.
     */
    public void logoutUser(Context context) {
        SessionData session = SessionData.getInstance();
        session.setMember(null);
        session.setCompany(null);
        session.setUpcomingBookings(null);
        ApiService.getInstance(context).setToken(null);
        Booking bookingInProgress = getBookingInProgress();
        SharedPreferences.Editor editor = preferences.edit().remove(KEY_BOOKING_IN_PROGRESS).remove(KEY_LAST_COMPANY_ID);
        if (bookingInProgress != null) {
            editor.remove(KEY_BLUETOOTH_TOKEN + bookingInProgress.getId());
        }
        editor.apply();

        Intent intent = new Intent(context, AuthentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
