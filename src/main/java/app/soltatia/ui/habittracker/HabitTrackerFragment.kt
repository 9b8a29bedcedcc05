/*
 * Hosts the habits tab: a one-page ViewPager2 holding HabitsFragment, a butterfly view fed by the
 * view model, and two buttons that open the habit form. HabitsFragment uses this fragment as its
 * parent for the view model, the loader, the empty state and the edit form, so viewModel is set in
 * onCreate, before the pager creates that child. Both form launches use REQUEST_HABIT_FORM, and
 * every OK result for it reloads the weeks.
 */
package app.soltatia.ui.habittracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.soltatia.databinding.HabitTrackerBinding
import app.soltatia.domain.WeekData
import app.soltatia.ui.habittracker.creatoreedithabit.CreateOrEditHabitActivity
import app.soltatia.ui.habittracker.habit.HabitsFragment
import base.BaseDaggerViewModelFragment

/**
 * Home's habits tab: the weeks of habits on a page ([HabitsFragment]), the butterflies filled by
 * logged days, and the buttons that open the habit form.
 */
class HabitTrackerFragment : BaseDaggerViewModelFragment() {

    private lateinit var binding: HabitTrackerBinding

    /**
     * Public read, private write: the child page reads it, and only onCreate assigns it.
     */
    lateinit var viewModel: HabitTrackerViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(HabitTrackerViewModel::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HabitTrackerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FragmentStateAdapter(this) makes HabitsFragment a child of this fragment, which its
        // requireParentFragment cast relies on.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = HabitsFragment()
        }
        binding.addButton.setOnClickListener { openCreateHabit() }
        binding.newHabitButton.setOnClickListener { openCreateHabit() }
        // weeklyHabits replaces all butterfly pairs; each logResults value applies one log entry
        // on top of them.
        viewModel.weeklyHabits.observe(viewLifecycleOwner) { binding.butterfly.butterflyPairs = it }
        viewModel.logResults.observe(viewLifecycleOwner) { binding.butterfly.applyLogEntry(it) }
    }

    fun showLoading(isLoading: Boolean) {
        binding.loader.isVisible = isLoading
    }

    fun showEmptyState(isEmpty: Boolean) {
        // Exactly one of the empty state and the pager is visible.
        binding.emptyState.isVisible = isEmpty
        binding.viewPager.isVisible = !isEmpty
    }

    private fun openCreateHabit() {
        CreateOrEditHabitActivity.start(
            this,
            availableHabitNames = viewModel.habitNames,
            requestCode = REQUEST_HABIT_FORM
        )
    }

    fun openEditHabit(habit: WeekData) {
        CreateOrEditHabitActivity.start(
            this,
            isEditHabit = true,
            weeklyTarget = habit.target,
            habitId = habit.id,
            habitName = habit.name,
            availableHabitNames = viewModel.habitNames,
            weekInfo = habit.weekInfo,
            requestCode = REQUEST_HABIT_FORM
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_HABIT_FORM && resultCode == Activity.RESULT_OK) {
            // A deleted habit comes back by id and name, a saved one as its week data.
            if (data?.hasExtra("EXTRA_WEEK_DATA") != true) {
                // A null intent also takes this branch, since null != true, and removes with a
                // null name; for example, extras holding only EXTRA_HABIT_NAME "Run" give
                // removeHabit("Run", null).
                viewModel.removeHabit(data?.getStringExtra("EXTRA_HABIT_NAME"), null)
            }
            viewModel.loadWeeks()
        } else {
            // Cancelled forms and other request codes go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val REQUEST_HABIT_FORM = 2001
    }
}
