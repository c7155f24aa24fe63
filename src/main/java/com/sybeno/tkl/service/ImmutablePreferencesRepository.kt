package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.PreferencesRepository

/** Reads the values of a store that holds none; ignores writes. */
class ImmutablePreferencesRepository : PreferencesRepository {
    override var isMusicPlaying
        get() = false
        set(value) {}

    override var upgradeToProNagMode: String?
        get() = null
        set(value) {}

    override var sentTimeOfLastProcessedPushMessageInMillis
        get() = Long.MIN_VALUE
        set(value) {}
}
