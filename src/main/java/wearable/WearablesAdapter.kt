/*
 * Renders a mixed list of header and wearable rows and maps each item subtype to a view type and a
 * holder. onCreateViewHolder attaches the button click once for each wearable holder. The click
 * handler finds the row's current position at click time and reports that row's wearable model to
 * the listener given through setClickListener.
 */
package wearable

import base.BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.RowWearableHeaderBinding
import app.soltatia.databinding.WearableRowBinding
import app.soltatia.ui.fitnessintegrations.WearableListItem
import app.soltatia.ui.fitnessintegrations.WearableListItem as WearableModel
import app.soltatia.ui.fitnessintegrations.wearable.OnWearableClickListener

class WearablesAdapter(
    context: Context
) : BaseListAdapter(context) {

    private var clickListener: OnWearableClickListener? = null

    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val WEARABLE_VIEW_TYPE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The when must cover every WearableListItem subtype, so a new subtype needs a view type
        // here and matching branches in binding and creation.
        return when (getItem(position) as WearableListItem) {
            is WearableModel.Header -> HEADER_VIEW_TYPE
            is WearableModel.Wearable -> WEARABLE_VIEW_TYPE
        }
    }

    fun setClickListener(listener: OnWearableClickListener?) {
        clickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position) as WearableListItem) {
            is WearableModel.Header -> (holder as HeaderViewHolder).bind(item)
            is WearableModel.Wearable -> (holder as WearableViewHolder).bind(item.model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header falls to the wearable branch.
        return if (viewType == HEADER_VIEW_TYPE) {
            val binding = RowWearableHeaderBinding.inflate(
                LayoutInflater.from(getContext()),
                parent,
                false
            )
            HeaderViewHolder(binding)
        } else {
            val binding = WearableRowBinding.inflate(LayoutInflater.from(getContext()), parent, false)
            val wearableHolder = WearableViewHolder(binding)

            // The position is read when the click happens, not here, so a recycled holder reports
            // the item it currently shows.
            binding.actionButton.setOnClickListener { view ->
                onItemClick(wearableHolder, view)
            }

            wearableHolder
        }
    }

    private fun onItemClick(holder: WearableViewHolder, view: View) {
        clickListener?.apply {
            val position = holder.absoluteAdapterPosition
            // NO_POSITION comes back when the holder is no longer tied to an item, such as during
            // removal, and the click is then dropped.
            if (position == RecyclerView.NO_POSITION) return@apply
            // Only wearable rows attach this handler, so the item at this position is a Wearable.
            val item = getItem(position) as WearableModel.Wearable
            onWearableClicked(item.model)
        }
    }
}
