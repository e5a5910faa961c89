/*
 * Vehicle keys from the bookings response, kept as an untyped JSON map.
 */
package com.glide.io.models.booking

import com.google.gson.annotations.SerializedName

data class BluetoothToken(
    @SerializedName("vehicleKeys") val vehicleKeys: Map<String, Any?>?
)
