package app.soltatia.utils

import android.app.Activity
import com.appsflyer.AppsFlyerLib

/**
 * Logs a screen view to analytics, under the screen's class name.
 */
object ScreenTracker {
    /**
     * Events are keyed by simple class name, so same-named screens in different packages merge.
     */
    fun track(activity: Activity) =
        AppsFlyerLib.getInstance().logEvent(activity, "screen_view", mapOf("screen" to activity.javaClass.simpleName))
}
