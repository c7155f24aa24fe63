/*
 * Declares the three read-write settings that each preferences store must provide.
 */
package com.sybeno.tkl.service.api

interface PreferencesRepository {
    var isMusicPlaying: Boolean
    var upgradeToProNagMode: String?
    var sentTimeOfLastProcessedPushMessageInMillis: Long
}
