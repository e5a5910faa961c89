/*
 * A booking's id and type; both flags compare the type with fixed values, so a null type makes
 * both false.
 */
package com.glide.io.models.booking

import com.google.gson.annotations.SerializedName

data class Booking(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String?
) {
    val isTestDrive: Boolean
        get() = type == "TEST_DRIVE"

    val isReplacementVehicle: Boolean
        get() = type == "REPLACEMENT_VEHICLE"
}
