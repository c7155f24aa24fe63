/*
 * Adds notification-driven launch handling on top of the connected launcher. A launch operation
 * from the parent is used as is; otherwise the launch intent is checked for a notification, and
 * only ASK_FOR_RATING maps to an operation. Startup tracking records either a regular start or the
 * name of the notification that opened the app.
 */
package com.sybeno.tkl.androidflavor.tkl

import com.sybeno.tkl.androidflavor.connected.ConnectedAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.notification.notification.AndroidAlarmIntents
import com.sybeno.tkl.service.api.notification.Notification
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperation
import com.sybeno.tkl.ui.launch.LaunchOperation

abstract class TklAndroidLauncherActivity: ConnectedAndroidLauncherActivity() {

    override fun determineLaunchOperation(): LaunchOperation? {
        val launchOperation: LaunchOperation? = super.determineLaunchOperation()
        // The parent's choice always takes precedence over anything derived from the notification.
        if (launchOperation != null) return launchOperation

        return determineNotificationLaunchOperation()
    }

    private fun determineNotificationLaunchOperation(): LaunchOperation? {
        if (AndroidAlarmIntents.isStartedViaNotification(intent)) {
            val notification = AndroidAlarmIntents.getNotification(intent)
            // Identity comparison is enough for an enum constant; any other notification falls
            // through to null.
            if (notification === Notification.ASK_FOR_RATING) {
                return AskForRatingLaunchOperation()
            }
        }
        return null
    }

    override fun trackStartedRegularOrViaNotification() {
        if (AndroidAlarmIntents.isStartedViaNotification(intent)) {
            // The extra is used as an index into Notification.values(), and a missing extra
            // defaults to 0, so such a start is tracked under the first constant's name.
            val extra = intent.getIntExtra(AndroidAlarmIntents.NOTIFICATION_ID, 0)
            trackEvent("startedViaNotification = " + Notification.values()[extra].name)
        } else {
            trackEvent("startedRegular")
        }
    }
}
