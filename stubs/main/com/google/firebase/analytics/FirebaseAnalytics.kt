// Stand-in for Firebase Analytics: each event goes to the Android log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

object FirebaseAnalytics {
    fun getInstance(context: Context) = this

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "Event: $name")
    }
}
