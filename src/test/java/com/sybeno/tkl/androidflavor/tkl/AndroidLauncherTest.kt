/*
 * Launches the activity under Robolectric and checks start tracking, the chosen launch operation,
 * preference persistence and the first-use time by reading the Android log and the "tkl"
 * preferences.
 */
package com.sybeno.tkl.androidflavor.tkl

import android.content.Intent
import com.sybeno.tkl.androidflavor.connected.ConnectedAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.notification.notification.AndroidAlarmIntents
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperation
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AndroidLauncherTest {

    /**
     * setup() drives the activity through onCreate and the later lifecycle steps, so the whole
     * launch sequence runs.
     */
    private fun launch(intent: Intent? = null) = buildActivity(AndroidLauncher::class.java, intent).setup().get()

    /**
     * matches requires the whole message to fit the pattern, so each pattern must cover the full
     * log line.
     */
    private fun logged(message: String) = ShadowLog.getLogs().any { it.msg.matches(Regex(message)) }

    @Test
    fun regularStart() {
        assertNull(launch().launchOperation)
        assertTrue(logged("Event: startedRegular"))
        assertTrue(logged("Token: [0-9a-f-]{36}"))
    }

    @Test
    fun startThroughAskForRatingNotification() {
        // Extra value 0 is the ordinal of ASK_FOR_RATING, the enum's first constant.
        val launcher = launch(Intent().putExtra(AndroidAlarmIntents.NOTIFICATION_ID, 0))
        assertTrue(launcher.launchOperation is AskForRatingLaunchOperation)
        assertTrue(logged("Event: startedViaNotification = ASK_FOR_RATING"))
    }

    @Test
    fun preferencesAreDefaultsBeforeCreateAndKeptAcrossLaunches() {
        // get() without setup() skips onCreate, so no store is attached yet: the write is dropped
        // and reads give the defaults.
        with(buildActivity(AndroidLauncher::class.java).get().preferencesRepository) {
            isMusicPlaying = true
            assertFalse(isMusicPlaying)
            assertNull(upgradeToProNagMode)
            assertEquals(Long.MIN_VALUE, sentTimeOfLastProcessedPushMessageInMillis)
        }
        with(launch().preferencesRepository) {
            isMusicPlaying = true
            upgradeToProNagMode = "nag"
            sentTimeOfLastProcessedPushMessageInMillis = 42
        }
        // A fresh activity reads the values that the previous launch wrote.
        with(launch().preferencesRepository) {
            assertTrue(isMusicPlaying)
            assertEquals("nag", upgradeToProNagMode)
            assertEquals(42, sentTimeOfLastProcessedPushMessageInMillis)
        }
    }

    @Test
    fun missingOrEmptySentTimeReadsAsMinValueAndIsStored() {
        val launcher = launch()
        val preferences = launcher.getPreferences("tkl")
        val key = "sent_time_of_last_processed_push_message_in_millis"
        // Both a missing value and an empty string must read as Long.MIN_VALUE and be written back
        // as its decimal text.
        for (stored in listOf(null, "")) {
            preferences.putString(key, stored).flush()
            assertEquals(Long.MIN_VALUE, launcher.preferencesRepository.sentTimeOfLastProcessedPushMessageInMillis)
            assertEquals("${Long.MIN_VALUE}", preferences.getString(key))
        }
    }

    @Test
    fun appUsageDurationStoresFirstUseOnce() {
        // Reflection reaches the non-public appUsageDuration method declared on the connected
        // launcher.
        val appUsageDuration = ConnectedAndroidLauncherActivity::class.java.getDeclaredMethod("appUsageDuration")
        appUsageDuration.isAccessible = true
        val first = launch()
        assertSame(appUsageDuration.invoke(first), appUsageDuration.invoke(first))
        val firstUse = first.getPreferences("tkl").getLong("time_of_first_use_in_millis")
        assertNotEquals(0, firstUse)
        // The pause makes any second write carry a different time, so equal values show that the
        // first use was kept.
        Thread.sleep(5)
        appUsageDuration.invoke(launch())
        assertEquals(firstUse, first.getPreferences("tkl").getLong("time_of_first_use_in_millis"))
    }
}
