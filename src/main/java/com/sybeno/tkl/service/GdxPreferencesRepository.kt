/*
 * Stores app preferences in a libGDX Preferences store. Every setter writes its value and flushes
 * straight away, so each change is persisted on its own. The push-message sent time is kept as a
 * string and parsed back to a Long on each read.
 */
package com.sybeno.tkl.service

import com.badlogic.gdx.Preferences
import com.sybeno.tkl.service.api.PreferencesRepository

class GdxPreferencesRepository(private val preferences: Preferences) : PreferencesRepository {
    override var isMusicPlaying: Boolean
        get() = preferences.getBoolean(IS_MUSIC_PLAYING, false)
        set(value) {
            saveBoolean(IS_MUSIC_PLAYING, value)
        }

    override var upgradeToProNagMode: String?
        get() = preferences.getString(UPGRADE_TO_PRO_NAG_MODE, null)
        set(value) {
            saveString(UPGRADE_TO_PRO_NAG_MODE, value)
        }

    /**
     * Reading has a side effect: if the key is missing or empty, Long.MIN_VALUE is written and
     * flushed, and then returned, so any real sent time is larger.
     */
    override var sentTimeOfLastProcessedPushMessageInMillis: Long
        get() =
            preferences.getString(SENT_TIME_OF_LAST_PROCESSED_PUSH_MESSAGE)
                    ?.takeIf { it.isNotEmpty() }
                    ?.toLong()
                    ?: run {
                        val sentTime = Long.MIN_VALUE
                        saveString(SENT_TIME_OF_LAST_PROCESSED_PUSH_MESSAGE, sentTime.toString())
                        sentTime
                    }
        set(value) {
            saveString(SENT_TIME_OF_LAST_PROCESSED_PUSH_MESSAGE, value.toString())
        }

    private fun saveString(key: String, value: String?) {
        preferences.putString(key, value)
        // Flushing after every put makes each single write durable, at the cost of one store flush
        // per setter call.
        preferences.flush()
    }

    private fun saveBoolean(key: String, value: Boolean) {
        preferences.putBoolean(key, value)
        preferences.flush()
    }

    companion object {
        const val PREFERENCES_NAME = "tkl"

        // Persistent user preferences
        private const val IS_MUSIC_PLAYING = "is_music_playing"
        /**
         * The stored key differs from the property name, and changing it would leave previously
         * saved values unread.
         */
        private const val UPGRADE_TO_PRO_NAG_MODE = "tkl_gameplay_delay_ad_mode"
        private const val SENT_TIME_OF_LAST_PROCESSED_PUSH_MESSAGE = "sent_time_of_last_processed_push_message_in_millis"
    }

}
