package app.soltatia.utils.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib

/** The same logger under the names its callers use. */
typealias AnalyticsLogger = AppsFlyerAnalytics
typealias AnalyticsLogging = AppsFlyerAnalytics

/**
 * Logs the user's actions as AppsFlyer in-app events.
 */
class AppsFlyerAnalytics(private val context: Context) {

    /**
     * Values are passed as null, so each event records only its name.
     */
    fun logEvent(name: String) = AppsFlyerLib.getInstance().logEvent(context, name, null)
}
