/*
 * List adapter that shows one row per week, and each row nests a HabitAdapter listing that week's
 * habits. updateOrInsert merges an incoming week in one of three ways. A week whose start date
 * matches an existing row replaces that row and keeps each habit's expanded flag, matched by id. A
 * week for which the first row's isEarlierWeekOfYear check is false goes to the top. Any other
 * week is appended, and only then does the optional callback run. Each view holder owns its inner
 * adapter, refills it on every bind and passes the shared change listener down.
 */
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
    BaseListAdapter(context) {

    fun updateOrInsert(item: HabitWeek, function: (() -> Unit)?) {
        // Rows match when isSameWeekOfMonth holds for the two start dates; an empty list or no
        // match gives -1.
        val existingIndex = getItems().indexOfFirst { item.startDate.isSameWeekOfMonth((it as HabitWeek).startDate) }
        if (existingIndex > -1) {
            var existing = getItem(existingIndex) as HabitWeek
            // Make sure expanded state is preserved
            item.habits?.let {
                // This inner `item` shadows the incoming week. A habit with no match by id in the
                // old week keeps its own expanded flag.
                for(item in item.habits) {
                    existing.habits?.find { e -> e.data.id == item.data.id }?.let {
                        item.expanded = it.expanded
                    }
                }
            }
            replaceItemAt(existingIndex, item)
        } else if (getItems().isNotEmpty() && !(getItems().first() as HabitWeek).startDate.isEarlierWeekOfYear(item.startDate)) {
            addItemAt(0, item)
        } else {
            addItem(item)
            function?.invoke()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as HabitWeekViewHolder, position)
    }

    fun bindViewHolder(holder: HabitWeekAdapter.HabitWeekViewHolder, position: Int) =
        holder.bind(getItem(position) as HabitWeek)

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

        fun bind(viewModel: HabitWeek) {
            // Clearing first stops a recycled holder from showing the previous week's habits when
            // `habits` is null.
            habitAdapter.clear()
            viewModel.habits?.let { habitAdapter.replaceItems(it) }


            // The start month shows its year only from day 348 onward. For example, a start on day
            // 362 yields "… Dec <year> - … Jan <year>", so a range that crosses into January names
            // both years.
            binding.habitTitle.text = "${viewModel.startDate.formatDayOfMonthWithSuffix(itemView.context)} ${viewModel.startDate.formatOptionalPattern("MMM${if(viewModel.startDate.dayOfYear < 348) "" else " yyyy"}", false)} - ${viewModel.endDate.formatDayOfMonthWithSuffix(itemView.context)} ${viewModel.endDate.formatOptionalPattern("MMM yyyy", false)}"
            binding.habitProgress.visibility = if(viewModel.isInProgress) View.VISIBLE else View.GONE
            // The empty-state subtitle needs a non-null, empty list and no loading; a null list
            // keeps it hidden.
            binding.habitSubtitle.visibility = if(!viewModel.isInProgress && viewModel.habits?.isEmpty() == true) View.VISIBLE else View.GONE
        }
    }
}
