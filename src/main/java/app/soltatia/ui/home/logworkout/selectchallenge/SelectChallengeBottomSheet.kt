package app.soltatia.ui.home.logworkout.selectchallenge

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.soltatia.R
import app.soltatia.ui.home.logworkout.ActiveMountainsAdapter
import app.soltatia.usecases.mappers.Team
import app.soltatia.databinding.HomeBinding as FragmentSelectChallengeBinding
import app.soltatia.widgets.BaseBindingBottomSheet

/**
 * Bottom sheet that lists teams for logging a workout. It also has a header switch labelled for
 * all mountains. In onAttach, the sheet looks for a Mediator, first on the parent fragment and
 * then on the host context. onBindingCreated then requires that Mediator and runs the setup steps
 * in order: header, list, then listeners. Row toggles from ActiveMountainsAdapter are forwarded to
 * the Mediator. Changes to the header switch make the sheet query the Mediator and redraw the
 * list.
 */
internal class SelectChallengeBottomSheet : BaseBindingBottomSheet<FragmentSelectChallengeBinding>() {

    interface Mediator {
        fun getTeams(): List<Team>
        fun getSelectedId(): Int
        fun onMountainChecked(position: Int, checked: Boolean)
    }

    private var mediator: Mediator? = null
    private var adapter: ActiveMountainsAdapter? = null
    private var readyCallback: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the host context as mediator
        mediator = (parentFragment as? Mediator) ?: context as? Mediator
    }

    override fun getLayoutResId(): Int = R.layout.select_challenge_bottom_sheet

    override fun onBindingCreated(binding: FragmentSelectChallengeBinding) {
        // This fails before any setup runs, so the helpers below can assume a mediator existed at
        // bind time.
        if (mediator == null) {
            throw IllegalArgumentException("Make sure to implement SelectChallengeBottomSheet.Mediator in the target class where this sheet is required")
        }
        setupHeader()
        setupMountainList()
        setupListeners()
    }

    private fun setupHeader() {
        getBinding().layoutCustomChip.mountainName.text = getString(R.string.log_workout_to_all_mountains)
        // The switch is checked before setupListeners attaches its listener, so this initial state
        // does not trigger applySwitchState.
        getBinding().layoutCustomChip.workoutSwitch.isChecked = true
    }

    private fun setupListeners() {
        getBinding().layoutCustomChip.workoutSwitch.setOnCheckedChangeListener { _, checked ->
            applySwitchState(checked)
        }
    }

    private fun setupMountainList() {
        with(getBinding().homeRecycler) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = ActiveMountainsAdapter(object : ActiveMountainsAdapter.EventHandler {
                override fun onMountainChecked(position: Int, checked: Boolean) {
                    mediator?.onMountainChecked(position, checked)
                }
            })
                .also { this@SelectChallengeBottomSheet.adapter = it }
        }
        // This runs only after the adapter is attached and stored, so a registered callback sees a
        // ready list.
        readyCallback?.invoke()
    }

    private fun applySwitchState(checked: Boolean) {
        val teams = mediator?.getTeams()
        val selectedTeamId = mediator?.getSelectedId()
        teams?.map { team ->
            if (!checked) {
                teams.size
                selectedTeamId?.toInt()
            }
        }
        // This is a full redraw of every row, and it does nothing if the list was never set up.
        adapter?.notifyDataSetChanged()
    }

    companion object {
        fun newInstance() = SelectChallengeBottomSheet()
    }
}
