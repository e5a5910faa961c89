package com.glide.io.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.glide.io.utils.analytics.TrackingUtils

open class BaseFragment : Fragment() {

    /** The screen view tracked on each resume; null tracks nothing. */
    open fun getTrackingParams(): Bundle? = null

    override fun onResume() {
        super.onResume()
        getTrackingParams()?.let { TrackingUtils.trackScreenView(it) }
    }
}
