/*
 * Base launcher for the connected build: it supplies Firebase Analytics tracking, starts and
 * activates the Facebook SDK, and keeps a usage-duration tracker that is built on first use. The
 * overrides fill hooks declared by AbstractAndroidLauncherActivity. onResume starts an
 * asynchronous Firebase instance ID request, and its listener only logs the token or the failure.
 */
package com.sybeno.tkl.androidflavor.connected

import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.connected.tracking.AndroidFirebaseAnalyticsTrackingService
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.service.tracking.GdxPreferencesAppUsageDuration
import com.sybeno.tkl.standard.library.time.SystemClock

abstract class ConnectedAndroidLauncherActivity: AbstractAndroidLauncherActivity() {

    /**
     * Stays null until appUsageDuration() is first called, then holds the same instance for the
     * life of the activity.
     */
    private var appUsageDuration: GdxPreferencesAppUsageDuration? = null

    override fun createTrackingService(): AndroidFirebaseAnalyticsTrackingService {
        return AndroidFirebaseAnalyticsTrackingService(this)
    }

    // Lazily created and bound to this application on first use
    protected fun appUsageDuration(): AppUsageDuration {
        if (appUsageDuration == null) {
            appUsageDuration = GdxPreferencesAppUsageDuration(SystemClock())
            // Initialization happens once, right after construction and before the instance is
            // first returned, so callers never see an unbound tracker.
            appUsageDuration!!.initWithApplication(this)
        }
        return appUsageDuration!!
    }

    override fun initializeFacebookSdk() {
        FacebookSdk.sdkInitialize(application)
    }

    override fun sendActivateToFacebook() {
        AppEventsLogger.activateApp(this.application)
    }

    override fun onResume() {
        super.onResume()
        Log.e("TKLLNCH", "On resume")
        // The listener runs after onResume has returned; the token is only logged and is never
        // stored or sent anywhere.
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.e("TKLLNCH", "Not successful")
                        return@OnCompleteListener
                    }

                    // Get new Instance ID token
                    val token = task.result?.token

                    Log.e("TKLLNCH", "Token: $token")
                })
    }
}
