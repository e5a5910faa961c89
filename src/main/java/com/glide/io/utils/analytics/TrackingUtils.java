/*
 * Stand-in for the analytics service: no analytics SDK is part of this build, so events and screen
 * views are only written to the log.
 */
package com.glide.io.utils.analytics;

import android.os.Bundle;

import com.glide.io.utils.Log;

public class TrackingUtils {

    private static final String TAG = "TrackingUtils";

    public static void trackEvent(Bundle bundle) {
        Log.d(TAG, "event " + bundle);
    }

    public static void trackScreenView(Bundle bundle) {
        Log.d(TAG, "screen " + bundle);
    }
}
