/*
 * Stores the last login, the SSO realm and client id, the booking in progress and per-booking
 * Bluetooth keys in the "glide" preferences file, and ends the session. Bookings and keys are
 * stored as Gson JSON strings. init must run once with a context before getInstance, which
 * otherwise throws because the instance is lateinit. logoutUser clears SessionData, ApiService's
 * token and the stored booking entries in one step.
 */
package com.glide.io.utils

import android.content.Context
import android.content.Intent
import com.glide.io.activities.AuthentActivity
import com.glide.io.models.SessionData
import com.glide.io.models.booking.BluetoothToken
import com.glide.io.models.booking.Booking
import com.glide.io.network.ApiService
import com.google.gson.Gson

/** The values the app keeps between launches, in the app's SharedPreferences. */
class PreferenceHelper private constructor(context: Context) {

    private val preferences = context.getSharedPreferences("glide", Context.MODE_PRIVATE)
    private val gson = Gson()

    var lastLogin: String?
        get() = preferences.getString(LAST_LOGIN, null)
        set(value) = preferences.edit().putString(LAST_LOGIN, value).apply()

    var keycloakRealmName: String?
        get() = preferences.getString(KEYCLOAK_REALM_NAME, null)
        set(value) = preferences.edit().putString(KEYCLOAK_REALM_NAME, value).apply()

    var keycloakClientId: String?
        get() = preferences.getString(KEYCLOAK_CLIENT_ID, null)
        set(value) = preferences.edit().putString(KEYCLOAK_CLIENT_ID, value).apply()

    var bookingInProgress: Booking?
        get() = gson.fromJson(preferences.getString(BOOKING_IN_PROGRESS, null), Booking::class.java)
        set(value) = preferences.edit().putString(BOOKING_IN_PROGRESS, value?.let { gson.toJson(it) }).apply()

    fun setLastConnectedUserCompanyId(companyId: String) = preferences.edit().putString(LAST_COMPANY_ID, companyId).apply()

    /**
     * Keyed per email as tutorialShown_ followed by the email; the tutorial counts as needed until
     * that key is set to true.
     */
    fun isTutorialNeeded(email: String) = !preferences.getBoolean(TUTORIAL_SHOWN + email, false)

    fun getBluetoothTokenForBooking(bookingId: String): BluetoothToken? =
        gson.fromJson(preferences.getString(BLUETOOTH_TOKEN + bookingId, null), BluetoothToken::class.java)

    fun setBluetoothTokenForBooking(bookingId: String, token: BluetoothToken?) =
        preferences.edit().putString(BLUETOOTH_TOKEN + bookingId, token?.let { gson.toJson(it) }).apply()

    /**
     * Ends the session: the member, its company, bookings and keys are forgotten (the last login stays
     * to prefill the form), and the login screen opens as a new task.
     */
    fun logoutUser(context: Context?) {
        val session = SessionData.getInstance()
        session.member = null
        session.company = null
        session.upcomingBookings = null
        // Without a context, only the in-memory session is cleared: the token, stored booking and
        // key stay, and no screen opens.
        context ?: return
        ApiService.getInstance(context).setToken(null)
        val editor = preferences.edit().remove(BOOKING_IN_PROGRESS).remove(LAST_COMPANY_ID)
        // Read before apply, so the booking still stored names the Bluetooth key to remove;
        // lastLogin and the SSO settings are left in place.
        bookingInProgress?.let { editor.remove(BLUETOOTH_TOKEN + it.id) }
        editor.apply()
        context.startActivity(
            Intent(context, AuthentActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    companion object {
        private const val LAST_LOGIN = "lastLogin"
        private const val LAST_COMPANY_ID = "lastConnectedUserCompanyId"
        private const val KEYCLOAK_REALM_NAME = "keycloakRealmName"
        private const val KEYCLOAK_CLIENT_ID = "keycloakClientId"
        private const val TUTORIAL_SHOWN = "tutorialShown_"
        private const val BOOKING_IN_PROGRESS = "bookingInProgress"
        private const val BLUETOOTH_TOKEN = "bluetoothToken_"
        private lateinit var instance: PreferenceHelper

        @JvmStatic
        fun init(context: Context) {
            instance = PreferenceHelper(context.applicationContext)
        }

        @JvmStatic
        fun getInstance() = instance
    }
}
