/*
 * An Epoxy model that draws a lifetime stats state into a GridLayout. The included toolbar shows
 * for the empty state and the grid shows for success. On success the grid is cleared and refilled
 * with one inflated item per stat. Set state and onClickListener before binding; a null state
 * leaves the views unchanged.
 */
package app.profile.stats

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.soltatia.R
import app.soltatia.databinding.GridLayoutBinding
import app.soltatia.databinding.PairedImageBinding
import app.soltatia.extensions.resolveDimenPixelSize
import app.soltatia.model.LifetimeStatsItem
import app.soltatia.model.LifetimeStatsState
import base.BindingEpoxyModel

abstract class LifetimeSectionBinder : BindingEpoxyModel() {

    var state: LifetimeStatsState? = null
    var onClickListener: View.OnClickListener? = null

    /**
     * Int.MIN_VALUE is GridLayout's undefined index, so items are placed automatically. Giving
     * every item the same weight of 1 splits the spare column width evenly.
     */
    private fun createItemLayoutParams(
        weight: Float,
        context: Context,
    ): GridLayout.LayoutParams =
        GridLayout.LayoutParams(GridLayout.spec(Int.MIN_VALUE), GridLayout.spec(Int.MIN_VALUE, weight)).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomMargin = resolveDimenPixelSize(R.dimen.padding_double, context)
        }

    private fun addStatItem(
        layout: GridLayout,
        item: LifetimeStatsItem,
        context: Context
    ) {
        // Inflated with no parent; its layout params are supplied by addView.
        val binding = DataBindingUtil.inflate<PairedImageBinding>(
            LayoutInflater.from(context),
            R.layout.layout_stats_item,
            null,
            false
        )

        val layoutParams = createItemLayoutParams(1f, context)
        bindStatItem(binding, item)
        layout.addView(binding.root, layoutParams)
    }

    private fun bindStatItem(binding: PairedImageBinding, item: LifetimeStatsItem) {
        val icon = item.icon
        val title = item.title
        val stat = item.value
        binding.apply {
            setMaximum(icon)
            setCurrent(title)
            setLabel(stat)
            // Compares string resource ids, so only the average calories item shows its left icon.
            leftIcon.visibility = if (title == R.string.profile_stats_avg_calories) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The listener is attached even when the icon is hidden.
            leftIcon.setOnClickListener(onClickListener)
        }
    }

    /**
     * Nothing to do here, because the values are set directly in bindViewBinding.
     */
    override fun setDataBindingVariables(binding: ViewDataBinding) = Unit

    override fun bindViewBinding(binding: Any, context: Context) {
        // Assumes the bound layout is a GridLayoutBinding; any other type fails the cast.
        bindSection(binding as GridLayoutBinding, context)
    }

    fun bindSection(binding: GridLayoutBinding, context: Context) {
        state?.let { state ->
            binding.includedToolbar.root.visibility = if (state.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.gridLayout.visibility = if (state.isSuccess()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (state is LifetimeStatsState.LifetimeStatsSuccess) {
                // Clearing first stops a rebind from adding the items twice.
                binding.gridLayout.removeAllViews()
                state.stats.items.forEach { stat -> addStatItem(binding.gridLayout, stat, context) }
            }
        }
    }
}
