/*
 * Lets the activity's content lay out behind the system bars with stable insets; the bars
 * themselves stay shown.
 */
package app.soltatia.utils

import android.app.Activity
import android.view.View

object ImmersiveMode {
    fun setFullscreen(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
