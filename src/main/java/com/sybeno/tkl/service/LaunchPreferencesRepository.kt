/*
 * Passes every preference read and write through to a replaceable delegatee, which starts as an
 * ImmutablePreferencesRepository. Callers can keep a single reference while the backing store is
 * swapped by assigning delegatee. Nothing is cached, so each access reaches whichever delegatee is
 * current.
 */
package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.PreferencesRepository

class LaunchPreferencesRepository(var delegatee: PreferencesRepository = ImmutablePreferencesRepository()) : PreferencesRepository {

    override var isMusicPlaying: Boolean
        get() = delegatee.isMusicPlaying
        set(value) {
            delegatee.isMusicPlaying = value
        }

    override var upgradeToProNagMode: String?
        get() = delegatee.upgradeToProNagMode
        set(value) {
            delegatee.upgradeToProNagMode = value
        }

    override var sentTimeOfLastProcessedPushMessageInMillis: Long
        get() = delegatee.sentTimeOfLastProcessedPushMessageInMillis
        set(value) {
            delegatee.sentTimeOfLastProcessedPushMessageInMillis = value
        }
}
