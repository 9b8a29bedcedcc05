/*
 * Shows an error screen with a title and body message, a retry button and a second tappable view
 * that the code treats as a try-other action. The layout is inflated once into this
 * ConstraintLayout, and the setters only pass text, click listeners and visibility on to the bound
 * child views.
 */
package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.databinding.ViewErrorPageBinding
import app.soltatia.utils.AndroidUtils

/**
 * Error page view that has a retry button and error message.
 */

class ErrorPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewErrorPageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.dark_cloud_bg)
        // The padding is 24 dp turned into pixels and applied to all four sides.
        val padding = AndroidUtils.dpToPx(24)
        setPadding(padding, padding, padding, padding)
    }

    fun setErrorMessage(errorMsgTitle: String, errorMsgBody: String) {
        with(binding) {
            subtitleText.text = errorMsgTitle
            messageText.text = errorMsgBody
        }
    }

    fun setOnRetryClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    /**
     * The try-other action is the view bound as titleText, so its listener, its visibility and its
     * text all go to that one view.
     */
    fun setOnTryOtherClickListener(l: OnClickListener?) {
        binding.titleText.setOnClickListener(l)
    }

    fun setRetryBtnIsVisible(isVisible: Boolean) {
        binding.button.isVisible = isVisible
    }

    fun setTryOtherBtnIsVisible(isVisible: Boolean) {
        binding.titleText.isVisible = isVisible
    }

    fun setTryOtherBtnText(@StringRes stringResId: Int) {
        binding.titleText.setText(stringResId)
    }

}
