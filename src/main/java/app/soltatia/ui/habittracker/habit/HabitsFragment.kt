/*
 * Lists the weeks of habits and turns the shared view model's State into adapter changes. The view
 * model, loader, empty state and edit form all belong to the parent HabitTrackerFragment, so this
 * fragment works only as its child. A full load clears and refills the adapter, a single week is
 * merged in, and an updated habit is swapped into each week row that holds it; day taps go to
 * logHabit and onHabitLogged opens the edit form.
 */
package app.soltatia.ui.habittracker.habit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.soltatia.databinding.ListRowBinding
import app.soltatia.ui.habittracker.HabitAdapter
import app.soltatia.ui.habittracker.HabitItem
import app.soltatia.ui.habittracker.HabitTrackerFragment
import app.soltatia.ui.habittracker.HabitWeek
import app.soltatia.ui.habittracker.HabitWeekAdapter
import app.soltatia.ui.habittracker.State
import app.soltatia.utils.toNonNullLiveData
import base.BaseDaggerViewModelFragment

/**
 * The habits tab's page: one row per week, each listing the week's habits with a box per day.
 * It shares the tab's [app.soltatia.ui.habittracker.HabitTrackerViewModel].
 */
class HabitsFragment : BaseDaggerViewModelFragment(), HabitAdapter.HabitChangeListener {

    private lateinit var binding: ListRowBinding
    private lateinit var weekAdapter: HabitWeekAdapter

    /**
     * The cast throws if the parent is any other fragment.
     */
    private val tracker: HabitTrackerFragment
        get() = requireParentFragment() as HabitTrackerFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        weekAdapter = HabitWeekAdapter(requireContext(), this)
        binding.itemList.adapter = weekAdapter
        tracker.viewModel.state.toNonNullLiveData().observe(viewLifecycleOwner, ::onState)
        // Weeks are requested each time the view is created.
        tracker.viewModel.loadWeeks()
    }

    private fun onState(state: State) {
        // The loader shows only for Loading; every other state hides it.
        tracker.showLoading(state is State.Loading)
        when (state) {
            is State.WeeksLoaded -> {
                // Clearing first drops weeks missing from the new load.
                weekAdapter.clear()
                state.weeks.forEach { weekAdapter.updateOrInsert(it, null) }
                tracker.showEmptyState(state.weeks.isEmpty())
            }
            is State.WeekLoaded -> weekAdapter.updateOrInsert(state.week, null)
            is State.HabitUpdated -> replaceHabit(state.item)
            is State.ErrorState -> Toast.makeText(requireContext(), state.messageResId, Toast.LENGTH_SHORT).show()
            State.Loading -> Unit
        }
    }

    /** Puts the habit's new week data in its week's row. */
    private fun replaceHabit(item: HabitItem) {
        weekAdapter.getItems().forEachIndexed { index, week ->
            val habits = (week as HabitWeek).habits ?: return@forEachIndexed
            // Both habit id and week id must match, since one habit appears in several weeks; for
            // example, an update for habit h1 in week w2 leaves w1's row alone.
            val position = habits.indexOfFirst { it.data.id == item.data.id && it.data.weekInfo?.id == item.data.weekInfo?.id }
            if (position >= 0) {
                // Keeps the row's expanded flag, so an open habit stays open.
                habits[position] = item.copy(expanded = habits[position].expanded)
                weekAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onHabitLogged(viewModel: HabitItem) {
        tracker.openEditHabit(viewModel.data)
    }

    override fun onDayChecked(viewModel: HabitItem, position: Int, isChecked: Boolean) {
        tracker.viewModel.logHabit(viewModel, isChecked, position)
    }
}
