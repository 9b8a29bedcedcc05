/*
 * Static view helpers for Java and binding callers: adding window insets to padding, setting
 * resources while skipping null or -1 ids, toggling visibility and toggling selection state.
 */
package app.soltatia.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.soltatia.extensions.setInsetsListener

object ViewUtils {
    @JvmStatic
    fun applyWindowInsetsPadding(
        view: View,
        applyLeft: Boolean,
        applyTop: Boolean,
        applyRight: Boolean,
        applyBottom: Boolean,
    ) {
        // Each chosen side adds its system inset to the base padding supplied by the listener. For
        // example, a base top of 8 px with a 24 px status inset gives 32 px, and an unchosen side
        // keeps its base value.
        view.setInsetsListener { v, insets, padding ->
            val left = if (applyLeft) insets.systemWindowInsetLeft else 0
            val top = if (applyTop) insets.systemWindowInsetTop else 0
            val right = if (applyRight) insets.systemWindowInsetRight else 0
            val bottom = if (applyBottom) insets.systemWindowInsetBottom else 0
            v.setPadding(
                padding.left + left, padding.top + top, padding.right + right,
                padding.bottom + bottom,
            )
        }
    }

    @JvmStatic
    fun setImageIfValid(view: ImageView, @DrawableRes drawableRes: Int?) {
        // A null or -1 id leaves the current image in place rather than clearing it.
        // setTextIfValid below follows the same rule for text.
        if (drawableRes != null && drawableRes != -1) {
            view.setImageResource(drawableRes)
        }
    }

    @JvmStatic
    fun setTextIfValid(textView: TextView, @StringRes textRes: Int?) {
        if (textRes != null && textRes != -1) {
            textView.setText(textRes)
        }
    }

    @JvmStatic
    fun setInvisible(view: View, visible: Boolean) {
        // False gives INVISIBLE, which keeps the view's space in the layout. setVisible below uses
        // GONE instead and gives up the space.
        view.visibility = when (visible) {
            false -> View.INVISIBLE
            true -> View.VISIBLE
        }
    }

    /** A checked item's icon shows its selected state. */
    @JvmStatic
    fun setChecked(view: ImageView, checked: Boolean) {
        view.isSelected = checked
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = when (visible) {
            false -> View.GONE
            true -> View.VISIBLE
        }
    }
}
