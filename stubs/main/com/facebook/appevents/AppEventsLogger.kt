// Stand-in for the Facebook SDK's AppEventsLogger: logs the app's activation.
package com.facebook.appevents

import android.app.Application
import android.util.Log
import com.facebook.FacebookSdk

object AppEventsLogger {
    fun activateApp(application: Application) {
        check(FacebookSdk.isInitialized) { "FacebookSdk.sdkInitialize was not called" }
        Log.i("AppEventsLogger", "Activated app ${application.packageName}")
    }
}
