// Stand-in for the Facebook SDK: remembers its initialization.
package com.facebook

import android.content.Context

object FacebookSdk {
    var isInitialized = false
        private set

    fun sdkInitialize(context: Context) {
        isInitialized = true
    }
}
