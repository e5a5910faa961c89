/*
 * Sets up the preference store, then the AWS service, once when the application process starts.
 */
package com.glide.io

import android.app.Application
import com.glide.io.network.AWSService
import com.glide.io.utils.PreferenceHelper

class GlideApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        PreferenceHelper.init(this)
        AWSService.init(this)
    }
}
