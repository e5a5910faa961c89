package com.glide.io.models;

import android.content.Context;

import com.glide.io.models.account.Company;
import com.glide.io.models.account.Member;
import com.glide.io.models.booking.Booking;
import com.glide.io.models.booking.Error;
import com.glide.io.models.booking.MemberBookingsResponse;
import com.glide.io.network.ApiService;
import com.glide.io.network.ApiService.ApiResult;
import com.glide.io.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * What the app knows of the signed-in member for as long as it runs.
 */
public class SessionData {

    private static final SessionData instance = new SessionData();

    private Company company;
    private Member member;
    private ArrayList<Booking> upcomingBookings;
    private boolean shouldShowBookingDynamicHelp;

    public static SessionData getInstance() {
        return instance;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public ArrayList<Booking> getUpcomingBookings() {
        return upcomingBookings;
    }

    public void setUpcomingBookings(ArrayList<Booking> upcomingBookings) {
        this.upcomingBookings = upcomingBookings;
    }

    public boolean getShouldShowBookingDynamicHelp() {
        return shouldShowBookingDynamicHelp;
    }

    public void setShouldShowBookingDynamicHelp(boolean shouldShowBookingDynamicHelp) {
        this.shouldShowBookingDynamicHelp = shouldShowBookingDynamicHelp;
    }

    public boolean noAdditionalInformation() {
        return company == null || company.getAdditionalInformationFields() == null
                || company.getAdditionalInformationFields().isEmpty();
    }

    /**
     * Fetches the member's bookings: the upcoming ones are kept here, the booking in progress and
     * its bluetooth token are stored for the vehicle's keys.
     */
    public void refreshUpcomingBookings(Context context, ApiResult<MemberBookingsResponse> callback) {
        ApiService.getInstance(context).getMemberBookings(new ApiResult<MemberBookingsResponse>() {
            @Override
            public void error(Error error) {
                callback.error(error);
            }

            @Override
            public void success(MemberBookingsResponse result) {
                upcomingBookings = result.getUpcoming() == null ? new ArrayList<>() : new ArrayList<>(result.getUpcoming());
                Booking inProgress = result.getInProgress();
                PreferenceHelper.getInstance().setBookingInProgress(inProgress);
                if (inProgress != null) {
                    PreferenceHelper.getInstance().setBluetoothTokenForBooking(inProgress.getId(), result.getBluetoothToken());
                }
                callback.success(result);
            }
        });
    }
}
