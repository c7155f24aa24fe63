/*
 * Sends each tracked event to Firebase Analytics under the event's own name and with no
 * parameters, using the instance taken from the context once at construction.
 */
package com.sybeno.tkl.androidflavor.connected.tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.sybeno.tkl.service.api.tracking.TrackingService

class AndroidFirebaseAnalyticsTrackingService(context: Context) : TrackingService {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun trackEvent(event: String) = firebaseAnalytics.logEvent(event, null)
}
