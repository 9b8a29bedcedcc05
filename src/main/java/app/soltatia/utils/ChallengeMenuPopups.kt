/*
 * Shows a challenge menu in a focusable popup anchored below a view. The popup is 300 dp wide, and
 * its height follows its content.
 */
package app.soltatia.utils

import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import app.soltatia.widgets.challenge_menu.ChallengeMenu

fun showChallengeMenu(challengeMenu: ChallengeMenu?, v: View) {
    val popupWindow = PopupWindow(
        challengeMenu,
        AndroidUtils.dpToPx(300),
        WindowManager.LayoutParams.WRAP_CONTENT, true
    )

    popupWindow.isOutsideTouchable = true
    popupWindow.showAsDropDown(v)

    // Once the popup is shown, the menu's close callback dismisses it. With a null menu, no
    // callback is set.
    challengeMenu?.onMenuCloseListener = object : ChallengeMenu.OnMenuCloseListener {
        override fun onMenuClosed() = dismissPopup(popupWindow)
    }
}

private fun dismissPopup(popupWindow: PopupWindow) {
    popupWindow.dismiss()
}
