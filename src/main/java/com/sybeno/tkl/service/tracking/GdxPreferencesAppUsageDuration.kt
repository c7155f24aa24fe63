/*
 * Records the time of the app's first use in the libGDX preferences file that
 * GdxPreferencesRepository also uses, taking the time from the injected clock.
 */
package com.sybeno.tkl.service.tracking

import com.badlogic.gdx.Application
import com.sybeno.tkl.service.GdxPreferencesRepository
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.time.SystemClock

class GdxPreferencesAppUsageDuration(private val clock: SystemClock) : AppUsageDuration {

    // Stores the time of the app's first use, unless one is stored already
    fun initWithApplication(application: Application) {
        val preferences = application.getPreferences(GdxPreferencesRepository.PREFERENCES_NAME)
        // The contains check keeps the first stored value, so later launches leave it unchanged.
        if (!preferences.contains(FIRST_USE)) {
            // flush persists the new value right away instead of leaving it pending.
            preferences.putLong(FIRST_USE, clock.currentTimeMillis()).flush()
        }
    }

    companion object {
        private const val FIRST_USE = "time_of_first_use_in_millis"
    }
}
