/*
 * Shows a list of team report date ranges and lets a click select one of them. handleItemClick
 * moves the selection flag between DateModel items, rebinds the changed rows and then notifies the
 * registered listener. The view holder renders each model's flag as the text view's selected
 * state.
 */
package app.soltatia.ui.challengesummary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.RowSummaryDateModelBinding
import app.soltatia.domain.TeamReportResponse
import app.soltatia.utils.formatReportRange
import base.BaseListAdapter

class DatePickerAdapter(context: Context) : BaseListAdapter(context)  {

    private var clickListener:OnDateClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DateViewHolder).bind(getItem(position) as DateModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = RowSummaryDateModelBinding.inflate(LayoutInflater.from(getContext()), parent, false)
        val holder = DateViewHolder(binding)
        holder.itemView.setOnClickListener{firstView -> handleItemClick(this, holder, firstView) }
        return holder
    }

    private fun handleItemClick(adapter: DatePickerAdapter, holder: DateViewHolder, view: View) {
        // Clicks that arrive while the row has no adapter position, such as during removal, are
        // ignored.
        if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
        val dateModel = adapter.getItem(holder.absoluteAdapterPosition) as DateModel
        // Clicking a date that is already selected does nothing, so the listener only fires when
        // the selection changes. Example: with A selected at row 0 and C clicked at row 2, A is
        // cleared and row 0 rebound, then C is set, row 2 is rebound and the listener receives C.
        if(!dateModel.isSelected){
            // Only one date stays selected: clear the previous selection first
            adapter.getItems().forEachIndexed { index, any ->
                if((any as DateModel).isSelected){
                    any.isSelected = false
                    adapter.notifyItemChanged(index)
                }
            }
            dateModel.isSelected = true
            adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            adapter.clickListener?.onDateClick(dateModel)
        }
    }

    class DateViewHolder(private val binding: RowSummaryDateModelBinding):RecyclerView.ViewHolder(binding.root) {

        fun bind(dateModel: DateModel){
                binding.dateText.apply {
                    text = dateModel.report.formatReportRange(context)
                    // Setting the view's selected state lets selector drawables or colors
                    // highlight the chosen date.
                    isSelected = dateModel.isSelected
                }


        }
    }

    data class DateModel(
            val report: TeamReportResponse,
            var isSelected: Boolean)

    fun setOnDateClickListener(listener:OnDateClickListener?){
        this.clickListener = listener
    }

    interface OnDateClickListener{
        fun onDateClick(dateModel: DateModel)
    }


}
