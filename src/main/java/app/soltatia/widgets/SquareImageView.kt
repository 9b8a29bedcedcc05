package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Displays images in a fixed square shape, 1:1 aspect ratio.  The height is set to match
 * the measured width.
 */

class SquareImageView(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so height is measured against the same
        // constraint as width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        // Forces height to equal width if the measurement still differs, keeping the 1:1 ratio.
        if (measuredWidth != measuredHeight) setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
