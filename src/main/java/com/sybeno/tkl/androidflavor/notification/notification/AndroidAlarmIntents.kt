package com.sybeno.tkl.androidflavor.notification.notification

import android.content.Intent
import com.sybeno.tkl.service.api.notification.Notification

object AndroidAlarmIntents {
    // Int extra: the ordinal of the Notification that started the app
    const val NOTIFICATION_ID = "notification_id"

    fun isStartedViaNotification(intent: Intent) = intent.hasExtra(NOTIFICATION_ID)

    fun getNotification(intent: Intent) = Notification.values()[intent.getIntExtra(NOTIFICATION_ID, 0)]
}
