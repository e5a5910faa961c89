/*
 * Holds the broadcast action names and static helpers that tie the vehicle BLE SDK to the booking
 * in progress. The action constants are gathered by createMibActionFilter into one IntentFilter,
 * so a receiver can register once for all of them. The two getters read the booking in progress
 * from PreferenceHelper, fetch that booking's Bluetooth token, and pull one entry from its
 * vehicle-key map. isTransceiverForBooking builds on the cidpu getter to match a discovered
 * vehicle against the booking. No state is kept here, so each call reads PreferenceHelper afresh.
 */
package com.glide.io.ble.mib;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.IntentFilter;

import com.glide.io.models.booking.BluetoothToken;
import com.glide.io.models.booking.Booking;
import com.glide.io.utils.PreferenceHelper;
import com.movinblue.sdk.MIBEnv;
import com.movinblue.sdk.MIBVehicle;

public class MIBConfig {

    public static final boolean movinBlueEnabled = true;

    // MovinBlue API token
    public static final String movinBlueApiToken = "YOUR_MOVINBLUE_API_TOKEN";


    // ACTIONS
    public static final String actionMibLibInitSuccess = "com.rci.mec.carsharing.ACTION_MIB_LIB_INIT_SUCCESS";
    public static final String actionMibLibInitFailure = "com.rci.mec.carsharing.ACTION_MIB_LIB_INIT_FAILURE";
    public static final String actionMibLibInitProgress = "com.rci.mec.carsharing.ACTION_MIB_LIB_INIT_PROGRESS";

    public static final String extraMibInitPercentage = "com.rci.mec.carsharing.EXTRA_MIB_INIT_PERCENTAGE";

    public static final String actionMibConnecting = "com.rci.mec.carsharing.ACTION_MIB_CONNECTING";
    public static final String actionMibMissingBleGps = "com.rci.mec.carsharing.ACTION_MIB_MISSING_BLE_GPS";
    public static final String actionMibVehicleReady = "com.rci.mec.carsharing.ACTION_MIB_VEHICLE_READY";


    public static final String actionMibCommandSuccess = "com.rci.mec.carsharing.ACTION_MIB_COMMAND_SUCCESS";
    public static final String actionMibCommandFailure = "com.rci.mec.carsharing.ACTION_MIB_COMMAND_FAILURE";
    public static final String actionMibCommandFailureCausedBySync = "com.rci.mec.carsharing.ACTION_MIB_COMMAND_FAILURE_CAUSED_BY_SYNC";
    public static final String actionMibSyncSuccess = "com.rci.mec.carsharing.ACTION_MIB_SYNC_SUCCESS";
    public static final String actionMibSyncFailure = "com.rci.mec.carsharing.ACTION_MIB_SYNC_FAILURE";

    // MIB backend Environment to use:
    public static final MIBEnv.MIBEnvironment environment = MIBEnv.MIBEnvironment.prod;


    /**
     * Returns null in four cases: no booking is in progress, no token is stored for it, the token
     * has no vehicle-key map, or the map lacks the user-id entry. Otherwise it returns that map
     * value cast to String.
     */
    public static String getMovinBlueKeyUserId() {
        Booking bookingInProgress = PreferenceHelper.getInstance().getBookingInProgress();
        if (bookingInProgress == null) {
            return null;
        }

        BluetoothToken bluetoothToken = PreferenceHelper.getInstance().getBluetoothTokenForBooking(bookingInProgress.getId());
        if (bluetoothToken != null && bluetoothToken.getVehicleKeys() != null) {
            if (bluetoothToken.getVehicleKeys().containsKey("movinblue_key_user_id")) {
                return (String) bluetoothToken.getVehicleKeys().get("movinblue_key_user_id");
            }
        }

        return null;
    }


    /**
     * Follows the same lookup chain as getMovinBlueKeyUserId but reads the cidpu entry, and gives
     * null in the same four cases; isTransceiverForBooking relies on this value.
     */
    public static String getMovinBlueCidpu() {
        Booking bookingInProgress = PreferenceHelper.getInstance().getBookingInProgress();
        if (bookingInProgress == null) {
            return null;
        }

        BluetoothToken bluetoothToken = PreferenceHelper.getInstance().getBluetoothTokenForBooking(bookingInProgress.getId());
        if (bluetoothToken != null && bluetoothToken.getVehicleKeys() != null) {
            if (bluetoothToken.getVehicleKeys().containsKey("movinblue_cidpu")) {
                return (String) bluetoothToken.getVehicleKeys().get("movinblue_cidpu");
            }
        }

        return null;
    }


    public static boolean isTransceiverForBooking(MIBVehicle mibVehicle) {
        // The transceiver ID must be checked for null first, because equalsIgnoreCase is called on
        // it below.
        if (mibVehicle == null || mibVehicle.getTransceiverID() == null) {
            return false;
        }

        // The stored cidpu is passed as the argument, so when it is null equalsIgnoreCase returns
        // false instead of throwing. Case is ignored, so an ID "ab12" matches a stored "AB12".
        return mibVehicle.getTransceiverID().equalsIgnoreCase(getMovinBlueCidpu());
    }

    /**
     * Adds all eleven action constants declared above, so a receiver using this filter gets every
     * one of these broadcasts. A new action constant has to be added here as well, or receivers
     * will not see it.
     */
    public static IntentFilter createMibActionFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(actionMibLibInitSuccess);
        intentFilter.addAction(actionMibLibInitFailure);
        intentFilter.addAction(actionMibLibInitProgress);
        intentFilter.addAction(actionMibConnecting);
        intentFilter.addAction(actionMibMissingBleGps);
        intentFilter.addAction(actionMibVehicleReady);
        intentFilter.addAction(actionMibCommandSuccess);
        intentFilter.addAction(actionMibCommandFailure);
        intentFilter.addAction(actionMibCommandFailureCausedBySync);
        intentFilter.addAction(actionMibSyncSuccess);
        intentFilter.addAction(actionMibSyncFailure);

        return intentFilter;
    }

    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // KeyguardManager.isDeviceSecure returns true when a PIN, pattern or password is set, or
        // when the SIM card is locked.
        return keyguardManager.isDeviceSecure();
    }

}
