package com.glide.io.views.account

import android.content.Intent

/** What a profile document view asks of its screen. */
interface AccountInfoViewListener {
    fun onPickFromCameraRequest()

    fun onViewImage(intent: Intent?)
}
