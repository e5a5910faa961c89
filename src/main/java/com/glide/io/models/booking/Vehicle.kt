/*
 * A vehicle from the technician plate search: id, plate number and an optional name.
 */
package com.glide.io.models.booking

import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("id") val id: String,
    @SerializedName("plateNumber") val plateNumber: String,
    @SerializedName("name") val name: String?
)
