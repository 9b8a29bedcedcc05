/*
 * Shows a quick reaction whose label holds the reaction's text, and switches the layout between
 * that reaction and a more-reactions icon through the binding's reactionVisible variable.
 */
package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.soltatia.databinding.QuickReactionBinding

/** The more-reactions icon, which the binding names reactionIcon. */
private val QuickReactionBinding.ivMoreReactions get() = reactionIcon

class ReactionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view as soon as the
     * view is constructed.
     */
    private val binding = QuickReactionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads the icon's current visibility rather than the value last passed to setReactionVisible.
     */
    fun isMoreReactionsVisible() = binding.ivMoreReactions.visibility == View.VISIBLE

    fun showMoreReactions() {
        binding.setReactionVisible(true)
    }

    fun getUnicode() = binding.reactionLabel.text.toString()

    /**
     * Clears reactionVisible and then puts the given text in the label; getUnicode reads that
     * label back.
     */
    fun setQuickReaction(uniCode: String) {
        binding.setReactionVisible(false)
        binding.reactionLabel.text = uniCode
    }
}
