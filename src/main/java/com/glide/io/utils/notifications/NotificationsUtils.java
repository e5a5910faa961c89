/*
 * Stand-in for the push notification service: no push SDK is part of this build, so the member's
 * topic subscription is only written to the log.
 */
package com.glide.io.utils.notifications;

import com.glide.io.utils.Log;

public class NotificationsUtils {

    public static void subscribeToMemberTopic(String memberId) {
        Log.d("NotificationsUtils", "subscribe to topic member_" + memberId);
    }
}
