/*
 * The member's bookings: the upcoming list, the one in progress and a Bluetooth token, each
 * possibly absent.
 */
package com.glide.io.models.booking

import com.google.gson.annotations.SerializedName

data class MemberBookingsResponse(
    @SerializedName("upcoming") val upcoming: List<Booking>?,
    @SerializedName("inProgress") val inProgress: Booking?,
    @SerializedName("bluetoothToken") val bluetoothToken: BluetoothToken?
)
