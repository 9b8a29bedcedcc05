// Stand-in for Firebase Remote Config's fetch handler (not served): its default fetch interval.
package com.google.firebase.remoteconfig.internal

object ConfigFetchHandler {
    /** Twelve hours. */
    const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L
}
