package app.soltatia.ui.habittracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.formatOptionalPattern
import app.display.formatDayOfMonthWithSuffix
import app.display.isEarlierWeekOfYear
import app.display.isSameWeekOfMonth
import app.soltatia.databinding.HabitHolderBinding
import base.BaseListAdapter

class HabitWeekAdapter(context: Context, private val onHabitChangeListener: HabitAdapter.HabitChangeListener) :
    BaseListAdapter<HabitWeekViewModel>(context) {

    fun updateOrInsert(item: HabitWeekViewModel, function: (() -> Unit)?) {
        // Weeks are matched on the start date's week of month, so a reloaded week replaces its row
        // instead of duplicating it.
        val existingIndex = items.indexOfFirst { item.startDate.isSameWeekOfMonth(it.startDate) }
        if (existingIndex > -1) {
            var existing = getItem(existingIndex)
            // Make sure expanded state is preserved
            item.habitList?.let {
                // Copies isExpanded from the row being replaced, matched by habit id, so a refresh
                // does not collapse open habits; new habits stay collapsed.
                for(item in item.habitList) {
                    existing.habitList?.find { e -> e.habitData.id == item.habitData.id }?.let {
                        item.isExpanded = it.isExpanded
                    }
                }
            }
            replaceItemAt(existingIndex, item)
        } else if (items.isNotEmpty() && !items.first().startDate.isEarlierWeekOfYear(item.startDate)) {
            addItemAt(0, item)
        } else {
            addItem(item)
            // The callback runs only on append, never on replace or top insert.
            function?.invoke()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as HabitWeekViewHolder, position)
    }

    fun bindViewHolder(holder: HabitWeekAdapter.HabitWeekViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HabitWeekAdapter.HabitWeekViewHolder {
        val binding = HabitHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HabitWeekViewHolder(binding, onHabitChangeListener)
    }

    class HabitWeekViewHolder(private val binding: HabitHolderBinding, private val onHabitChangeListener: HabitAdapter.HabitChangeListener) :
        RecyclerView.ViewHolder(binding.root) {
        private val habitAdapter = HabitAdapter(itemView.context, onHabitChangeListener)

        init {
            binding.habitList.adapter = habitAdapter
        }

        fun bind(viewModel: HabitWeekViewModel) {
            // Cleared first so a recycled holder never keeps the previous week's habits when
            // habitList is null.
            habitAdapter.clear()
            viewModel.habitList?.let { habitAdapter.replaceItems(it) }


            // From day 348 of the year the start month also gets a year, since the range may run
            // into the next year.
            binding.habitTitle.text = "${viewModel.startDate.formatDayOfMonthWithSuffix(itemView.context)} ${viewModel.startDate.formatOptionalPattern("MMM${if(viewModel.startDate.dayOfYear < 348) "" else " YYYY"}", false)} - ${viewModel.endDate.formatDayOfMonthWithSuffix(itemView.context)} ${viewModel.endDate.formatOptionalPattern("MMM YYYY", false)}"
            binding.progress.visibility = if(viewModel.isInProgress) View.VISIBLE else View.GONE
            // The empty message needs a non-null, empty list and no load in progress.
            binding.emptyMessage.visibility = if(!viewModel.isInProgress && viewModel.habitList?.isEmpty() == true) View.VISIBLE else View.GONE
        }
    }
}
