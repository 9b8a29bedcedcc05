/*
 * Binds habit rows in a RecyclerView list, showing the name, filled days against the target,
 * analytics, and seven day checkboxes numbered 1 to 7 like java.time DayOfWeek values. The log and
 * expand clicks are wired once per holder in onCreateViewHolder, and each click finds its current
 * item through absoluteAdapterPosition. Checkbox listeners are rewired on every bind. A checkbox
 * toggle adds the day to the item's loggedDays, reports it through onDayChecked, then rebinds the
 * row.
 */
package app.soltatia.ui.habittracker

import base.BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.extensions.getCheckboxTickDrawable
import app.soltatia.widgets.TopTextCheckBox
import app.soltatia.databinding.RowHabitBinding
import app.display.isLastWeek
import app.display.isSameWeekOfYear
import app.display.parseIsoDateTime
import java.time.LocalDateTime

class HabitAdapter(
    context: Context,
    private val onHabitChangeListener: HabitChangeListener
) : BaseListAdapter(context) {

    interface HabitChangeListener {
        fun onHabitLogged(viewModel: HabitItem)
        fun onDayChecked(viewModel: HabitItem, position: Int, isChecked: Boolean)
    }

    /**
     * onCreateViewHolder here only creates HabitViewHolder, so the cast holds for holders made by
     * this adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as HabitViewHolder, position)
    }

    fun bindHolder(holder: HabitViewHolder, position: Int) {
        val viewModel = getItem(position) as HabitItem
        holder.bind(viewModel)
    }

    class HabitViewHolder(
        val binding: RowHabitBinding,
        val onHabitChangeListener: HabitChangeListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: HabitItem) = with(binding) {
            nameText.text = viewModel.habit.name
            // A missing weekInfo shows 0 filled days.
            daysText.text = root.resources.getString(R.string.days, viewModel.habit.weekInfo?.totalFilledDays ?: 0, viewModel.habit.weekInfo?.target)
            detailContainer.visibility = if (viewModel.expanded) View.VISIBLE else View.GONE

            // Bind Analytics
            val analytics = viewModel.habit.weekInfo?.analytics
            // Shows "-" when either the analytics or the single value is absent.
            binding.totalSummitsText.text = analytics?.totalSummits?.toString() ?: "-"
            binding.currentStreakText.text = analytics?.currentStreak?.toString() ?: "-"
            binding.bestStreakText.text = analytics?.bestStreak?.toString() ?: "-"

            // A habit's rank chooses the tick drawable, and a null rank falls back to the default
            // selector.
            val buttonRes = viewModel.habit.rank?.let { getCheckboxTickDrawable(it) }
                ?: R.drawable.checkbox_tick_selector
            // Monday is 1 and Sunday is 7, which the highlight and enable checks compare against
            // today's dayOfWeek.value.
            bindDayCheckboxes(viewModel, monCheckbox, 1, buttonRes)
            bindDayCheckboxes(viewModel, tuesCheckbox, 2, buttonRes)
            bindDayCheckboxes(viewModel, wedsCheckbox, 3, buttonRes)
            bindDayCheckboxes(viewModel, thursdayCheckbox, 4, buttonRes)
            bindDayCheckboxes(viewModel, binding.fridayCheckbox, 5, buttonRes)
            bindDayCheckboxes(viewModel, saturdayCheckbox, 6, buttonRes)
            bindDayCheckboxes(viewModel, sundayCheckbox, 7, buttonRes)
        }

        private fun bindDayCheckboxes(
            viewModel: HabitItem,
            box: TopTextCheckBox,
            day: Int,
            buttonRes: Int
        ) {
            // Cleared first so a listener left from an earlier bind of this recycled row does not
            // fire when setChecked restores the state.
            box.setCheckedChangedListener(null)
            box.setButton(buttonRes)
            val dayInfo = viewModel.habit.weekInfo?.days?.firstOrNull { it.day == day }
            // Unchecked when weekInfo has no entry for this day.
            box.setChecked(dayInfo?.logged ?: false)

            // Shows progress for days toggled through this item, since the listener adds to
            // loggedDays.
            box.setProgressVisible(viewModel.loggedDays.contains(day))

            val today = LocalDateTime.now()
            box.setTextHighlighted(today.dayOfWeek.value == day)

            // False when startDate is null or fails to parse.
            val isCurrentWeek = viewModel.habit.weekInfo?.startDate?.let { startDate ->
                val date = startDate.parseIsoDateTime()
                date != null && date.isLastWeek()
            } ?: false

            val todayWeekNum = viewModel.habit.weekInfo?.startDate?.let { startDate ->
                val date = startDate.parseIsoDateTime()
                date != null && date.isSameWeekOfYear()
            } ?: false
            // True for today and earlier days; on a Wednesday (3), days 1 to 3 pass and Thursday
            // (4) does not.
            val isToday = today.dayOfWeek.value >= day

            // Enable if it is last week or same week and today's or past week
            val enable = isCurrentWeek || (todayWeekNum && isToday)
            box.isEnabled = enable
            // Disabled boxes get no listener, so after the clear above they report nothing.
            if(isCurrentWeek || (todayWeekNum && isToday)) {
                box.setCheckedChangedListener { _, isChecked ->
                    viewModel.loggedDays.add(day)
                    onHabitChangeListener.onDayChecked(viewModel, day, isChecked)
                    bind(viewModel)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HabitViewHolder {
        val holder = HabitViewHolder(
            RowHabitBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onHabitChangeListener
        )

        with(holder.binding) {
            // Handle the Log Button
            logButton.setOnClickListener {
                // Clicks are ignored while the holder has no adapter position, for example during
                // removal.
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val viewModel = getItem(holder.absoluteAdapterPosition) as HabitItem
                holder.onHabitChangeListener.onHabitLogged(viewModel)
            }

            // Handle the Expansion Button
            expandButton.setOnClickListener {
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(holder.absoluteAdapterPosition) as HabitItem
                // The flag is kept on the item so that bind restores the detail visibility after
                // recycling.
                item.expanded = !item.expanded
                detailContainer.visibility = if (item.expanded) View.VISIBLE else View.GONE
            }
        }

        return holder
    }
}
