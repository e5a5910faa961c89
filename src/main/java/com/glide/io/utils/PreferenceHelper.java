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
        return preferences.getString("lastLogin", null);
    }

    public void setLastLogin(String login) {
        preferences.edit().putString("lastLogin", login).apply();
    }

    public void setLastConnectedUserCompanyId(String companyId) {
        preferences.edit().putString("lastConnectedUserCompanyId", companyId).apply();
    }

    public String getKeycloakRealmName() {
        return preferences.getString("keycloakRealmName", null);
    }

    public void setKeycloakRealmName(String realmName) {
        preferences.edit().putString("keycloakRealmName", realmName).apply();
    }

    public String getKeycloakClientId() {
        return preferences.getString("keycloakClientId", null);
    }

    public void setKeycloakClientId(String clientId) {
        preferences.edit().putString("keycloakClientId", clientId).apply();
    }

    public boolean isTutorialNeeded(String email) {
        return !preferences.getBoolean("tutorialShown_" + email, false);
    }

    public Booking getBookingInProgress() {
        return gson.fromJson(preferences.getString("bookingInProgress", null), Booking.class);
    }

    public void setBookingInProgress(Booking booking) {
        preferences.edit().putString("bookingInProgress", booking == null ? null : gson.toJson(booking)).apply();
    }

    public BluetoothToken getBluetoothTokenForBooking(String bookingId) {
        return gson.fromJson(preferences.getString("bluetoothToken_" + bookingId, null), BluetoothToken.class);
    }

    public void setBluetoothTokenForBooking(String bookingId, BluetoothToken token) {
        preferences.edit().putString("bluetoothToken_" + bookingId, token == null ? null : gson.toJson(token)).apply();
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
        SharedPreferences.Editor editor = preferences.edit().remove("bookingInProgress").remove("lastConnectedUserCompanyId");
        if (bookingInProgress != null) {
            editor.remove("bluetoothToken_" + bookingInProgress.getId());
        }
        editor.apply();

        Intent intent = new Intent(context, AuthentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
