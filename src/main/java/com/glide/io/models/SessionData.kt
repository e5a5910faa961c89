package com.glide.io.models

import android.content.Context
import com.glide.io.models.account.Company
import com.glide.io.models.account.Member
import com.glide.io.models.booking.Booking
import com.glide.io.models.booking.Error
import com.glide.io.models.booking.MemberBookingsResponse
import com.glide.io.network.ApiService
import com.glide.io.utils.PreferenceHelper

/** What the app knows of the signed-in member for as long as it runs. */
class SessionData private constructor() {

    var company: Company? = null
    var member: Member? = null
    var upcomingBookings: ArrayList<Booking>? = null
    var shouldShowBookingDynamicHelp = false

    fun noAdditionalInformation() = company?.additionalInformationFields.isNullOrEmpty()

    /**
     * Fetches the member's bookings: the upcoming ones are kept here, the booking in progress and its
     * bluetooth token are stored for the vehicle's keys.
     */
    fun refreshUpcomingBookings(context: Context, callback: ApiService.ApiResult<MemberBookingsResponse>) {
        ApiService.getInstance(context).getMemberBookings(object : ApiService.ApiResult<MemberBookingsResponse> {
            override fun error(error: Error?) = callback.error(error)

            override fun success(result: MemberBookingsResponse) {
                upcomingBookings = ArrayList(result.upcoming.orEmpty())
                PreferenceHelper.getInstance().bookingInProgress = result.inProgress
                result.inProgress?.let { PreferenceHelper.getInstance().setBluetoothTokenForBooking(it.id, result.bluetoothToken) }
                callback.success(result)
            }
        })
    }

    companion object {
        private val instance = SessionData()

        @JvmStatic
        fun getInstance() = instance
    }
}
