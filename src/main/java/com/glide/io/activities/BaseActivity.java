/*
 * Base screen that, on every resume, asks the subclass for a screen-view bundle and hands it to
 * tracking when one is given. Subclasses opt in by overriding getTrackingParams.
 */
package com.glide.io.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.glide.io.utils.analytics.TrackingUtils;

public class BaseActivity extends AppCompatActivity {

    /**
     * The screen view tracked on each resume; null tracks nothing.
     */
    public Bundle getTrackingParams() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle params = getTrackingParams();
        if (params != null) {
            TrackingUtils.trackScreenView(params);
        }
    }
}
