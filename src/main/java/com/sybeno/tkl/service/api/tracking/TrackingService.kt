/*
 * Records named events; the launcher's trackEvent forwards to an implementation of this.
 */
package com.sybeno.tkl.service.api.tracking

interface TrackingService {
    fun trackEvent(event: String)
}
