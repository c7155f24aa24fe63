/*
 * Marker interface with no members; GdxPreferencesAppUsageDuration implements it.
 */
package com.sybeno.tkl.service.api.usage

interface AppUsageDuration
