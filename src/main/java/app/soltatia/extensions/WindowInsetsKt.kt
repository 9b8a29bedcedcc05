package app.soltatia.extensions

import android.view.View
import android.view.WindowInsets

/**
 * Sets the listener for this view and saves the initial padding of the view.
 * This view applies the inset to first and reapply it back to the view.
 */
fun View.setInsetsListener(
    f: (
        (v: View, insets: WindowInsets, initialPadding: InitialPadding) -> Unit
        )
) {
    // create an initial padding from the view
    val initialPadding = getInitialPadding(this)
    // set the insets listener
    setOnApplyWindowInsetsListener { view, insets ->
        // wrap the call with default insets
        invokeInsetsListener(f, initialPadding, view, insets)
    }
    // request for insets
    requestInsetsWhenAttached()
}

/**
 * Wrap the insets call with default applied insets
 */
private fun invokeInsetsListener(
    f: (
        v: View,
        insets: WindowInsets,
        initialPadding: InitialPadding
    ) -> Unit,
    initialPadding: InitialPadding,
    view: View,
    insets: WindowInsets
): WindowInsets {
    // The insets are returned unchanged after the callback, so they are not marked as consumed
    // here.
    f(view, insets, initialPadding)
    return insets
}

/**
 * Returns the initial view padding
 */
private fun getInitialPadding(view: View) = InitialPadding(
    view.paddingLeft,
    view.paddingTop,
    view.paddingRight,
    view.paddingBottom
)

/**
 * Calls requestApply insets if attach is true. Otherwise adds a listener to [View.OnAttachStateChangeListener]
 */
fun View.requestInsetsWhenAttached() {
    // Requesting insets on a detached view has no effect, so the request waits until the view is
    // attached.
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself on the first attach, so later re-attaches do not
                // request insets again.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // not used
            }
        })
    }
}
