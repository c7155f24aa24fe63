/*
 * Starts the libGDX game from an Android activity and calls abstract hooks that each flavor fills
 * in for the Facebook SDK, tracking, the launch operation and start tracking. onCreate fixes their
 * order: the tracking service exists before anything can call trackEvent, and the preferences
 * store is attached only after initialize.
 */
package com.sybeno.tkl.androidflavor.common

import android.os.Bundle
import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.sybeno.tkl.service.GdxPreferencesRepository
import com.sybeno.tkl.service.LaunchPreferencesRepository
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.ui.launch.LaunchOperation

/** Starts libGDX with the game, running the hooks that the flavors override. */
abstract class AbstractAndroidLauncherActivity: AndroidApplication() {

    val preferencesRepository = LaunchPreferencesRepository()

    var launchOperation: LaunchOperation? = null
        private set

    /**
     * Set in onCreate; calling trackEvent before that throws UninitializedPropertyAccessException.
     */
    private lateinit var trackingService: TrackingService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeFacebookSdk()
        trackingService = createTrackingService()
        launchOperation = determineLaunchOperation()
        trackStartedRegularOrViaNotification()
        initialize(createGame(), AndroidApplicationConfiguration())
        // Before this line runs, the tests expect the repository to return defaults and drop
        // writes.
        preferencesRepository.delegatee = GdxPreferencesRepository(getPreferences(GdxPreferencesRepository.PREFERENCES_NAME))
        sendActivateToFacebook()
    }

    protected abstract fun createGame(): ApplicationListener

    protected abstract fun createTrackingService(): TrackingService

    protected abstract fun initializeFacebookSdk()

    protected abstract fun sendActivateToFacebook()

    /**
     * Null means a regular start; flavors override this to choose an operation for other launches.
     */
    protected open fun determineLaunchOperation(): LaunchOperation? = null

    protected abstract fun trackStartedRegularOrViaNotification()

    protected fun trackEvent(event: String) = trackingService.trackEvent(event)
}
