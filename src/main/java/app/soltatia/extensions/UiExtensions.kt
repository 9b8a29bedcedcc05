/*
 * Collects stateless extension and top-level helpers for UI code: clickable text spans, view
 * snapshots, checkbox styling lookups, debounced clicks, visibility, and user messages. The error
 * dialog, toast and snackbar helpers each come in an activity form and a fragment form. The
 * fragment form resolves its activity or view and delegates to the activity form, doing nothing
 * when that is missing. Dialog and toast calls go through runOnUiThread, so they may be called
 * from background threads. The snackbar helpers do not switch threads.
 */
package app.soltatia.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.soltatia.R
import app.soltatia.widgets.InputDialogFragment
import logging.ErrorLogger
import com.google.android.material.snackbar.Snackbar

/**
 * Only the first occurrence of onString gets the span; e.g. "Read terms" with "terms" spans
 * indexes 5 to 10, end exclusive. A missing substring is logged and the string is returned
 * unchanged, so calls can be chained in either case.
 */
fun SpannableString.applyClickableSpan(
    context: Context,
    onString: String,
    @ColorRes color: Int? = null,
    onClick: () -> Unit,
    applyUnderline: Boolean = true
): SpannableString {
    if (contains(onString)) {
        val indexStart = indexOf(onString)
        val indexEnd = indexStart + onString.length
        val clickSpan = LinkSpan(context, color, applyUnderline, onClick)
        setSpan(clickSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        ErrorLogger.e("substring not found to add ClickableSpan")
    }

    return this
}

val ViewDataBinding.bindingContext: Context
    get() = this.root.context

/**
 * The view must already be laid out, since createBitmap rejects a zero width or height.
 */
fun View.viewToBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val bgDrawable = this.background
    if (bgDrawable != null) {
        bgDrawable.draw(canvas)
    } else {
        canvas.drawColor(Color.TRANSPARENT)
    }
    this.draw(canvas)
    return bitmap
}

/**
 * Maps 1 and 2 to their own tick selectors; every other value, including 0 or negatives, falls
 * back to the purple one.
 */
@DrawableRes
fun getCheckboxTickDrawable(color: Int): Int {
    return when (color) {
        1 -> R.drawable.checkbox_tick_selector
        2 -> R.drawable.checkbox_tick_pink_selector
        else -> R.drawable.checkbox_tick_purple_selector
    }
}

/**
 * Uses the same keys as getCheckboxTickDrawable: 1 and 2 get their own colors, and anything else
 * falls back.
 */
@ColorRes
fun getCheckboxColor(color: Int): Int {
    return when (color) {
        1 -> R.color.dark_green
        2 -> R.color.light_orange
        else -> R.color.light_pink
    }
}

/**
 * Returns false both when no fragment has the tag and when one exists but is not visible.
 */
fun FragmentManager.isFragmentShown(fragmentTag: String): Boolean =
    this.findFragmentByTag(fragmentTag)?.isVisible ?: false

inline fun View.setDebouncedClickListener(
    delayMillis: Long = 200L,
    crossinline action: () -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        // Starts at 0, so the first click passes whenever the elapsed time since boot exceeds
        // delayMillis.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if ((currentTime - lastClickTime) < delayMillis) return
            action()
            // Stamped after action runs, so the window counts from the end of the action: with the
            // default 200 ms, an action ending at 1010 ignores a click at 1150 and accepts one at
            // 1250.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * INVISIBLE keeps the view's layout space, unlike GONE.
 */
fun View.setVisibleOrHidden(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun AppCompatActivity.showErrorDialog(errorMessage: String) {
    // A finishing activity should not host a new dialog, so the call is dropped.
    if (isFinishing) {
        return
    }

    runOnUiThread {
        showErrorDialogNow(errorMessage)
    }
}

fun Fragment.showErrorDialogForFragment(errorMessage: String) {
    (this.activity as? AppCompatActivity)?.showErrorDialog(errorMessage)
}

/**
 * Shown without a tag, so isFragmentShown cannot look it up; the button dismisses only this
 * dialog.
 */
private fun AppCompatActivity.showErrorDialogNow(errorMessage: String) {
    InputDialogFragment.InputDialogBuilder()
        .setShowInput(false)
        .setTitle(getString(R.string.label_error))
        .setMessage(errorMessage)
        .setPositiveButton(getString(R.string.label_okay)) {
            it.dismiss()
        }
        .build()
        .show(supportFragmentManager, null)
}

//region toasts and snackbars
/**
 * show the native Android toast
 */
fun Activity.showToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    //we ensure that this is executed on main threads
    runOnUiThread {
        showToastNow(message, duration)
    }
}

fun Fragment.showToastForFragment(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // Find the enclosing activity instance - or no-op
    val activity = activity ?: return
    activity.showToast(message, duration)
}

private fun Activity.showToastNow(message: CharSequence, duration: Int) {
    val toast = Toast.makeText(this, message, duration)
    toast.show()
}

/**
 * show a snackbar on ContentView of activity
 */
fun Activity.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG) {
    val contentView = findViewById<ViewGroup>(android.R.id.content)
    // If the content view lookup yields null, no snackbar is shown.
    contentView?.showSnackbarOnView(message, duration)
}

fun View.showSnackbarOnView(message: String, duration: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(this, message, duration).show()
}

fun Fragment.showSnackbarForFragment(message: String, duration: Int = Snackbar.LENGTH_LONG) {
    // Find the fragment's view - or no-op
    val view = view ?: return
    view.showSnackbarOnView(message, duration)
}
//endregion

fun resolveDimenPixelSize(@DimenRes dimenRes: Int, context: Context): Int {
    // getDimensionPixelSize rounds to whole pixels and returns at least 1 for a nonzero dimension.
    return context.resources.getDimensionPixelSize(dimenRes)
}
