/*
 * Lists the notifications; an intent extra carries one's ordinal to the launcher.
 */
package com.sybeno.tkl.service.api.notification

enum class Notification {
    ASK_FOR_RATING
}
