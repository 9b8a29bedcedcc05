/*
 * Lists the members of one team. The team id and the viewer's admin flag come from the launch
 * intent. The id goes to TeamViewModel, and each TeamListViewState it emits is rendered as a
 * loader, an error toast, a member count with the list, or a removal toast. Row clicks come back
 * from TeammateAdapter through TeammateItemClickListener and open a confirmation dialog. Its
 * positive button asks the view model to remove that member, and the states that follow reload the
 * list.
 */
package app.soltatia.ui.teamList

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.soltatia.R
import app.soltatia.domain.TruncatedUser
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.extensions.showToast as showErrorToast
import app.soltatia.extensions.showToast as showInfoToast
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.ui.teamList.TeamListViewState.ErrorState
import app.soltatia.ui.teamList.TeamListViewState.LoadingState
import app.soltatia.ui.teamList.TeamListViewState.RemovedState
import app.soltatia.ui.teamList.TeamListViewState.TeammatesState
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.widgets.InputDialogFragment
import app.soltatia.databinding.ActivityTeamListBinding
import java.util.Locale

class TeamListActivity : BaseAppCompatActivity(), TeammateItemClickListener {

    companion object TeamListCompanion

    private lateinit var viewModel: TeamViewModel

    private lateinit var binding: ActivityTeamListBinding

    // required for starting remove team member flow
    private var teamId: String? = null

    /**
     * Copied into TeammateAdapter to decide whether non-first rows get the remove control; false
     * when the extra is absent.
     */
    private var isAdmin = false
    private var adapter: TeammateAdapter? = null

    private fun readIntentExtras() {
        teamId = intent.getStringExtra("extra_team_id")
        isAdmin = intent.getBooleanExtra("EXTRA_IS_ADMIN", false)
        // Loading starts only when an id is present; without one the view model never loads and
        // the list stays empty.
        teamId?.let(viewModel::setTeamId)
    }

    private fun setupRecycler() {
        // Must run after readIntentExtras, because the adapter receives isAdmin once and is never
        // updated.
        adapter = TeammateAdapter(this, isAdmin)

        binding.teammatesList.run {
            adapter = this@TeamListActivity.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
        }
    }

    private fun renderTeammates(teammates: List<TruncatedUser>) {
        adapter?.setTeammates(teammates)
    }

    private fun updateCountLabel(count: Int) {
        // The plural form is chosen by count and count is also formatted into it, e.g. 1 selects
        // the singular form in English, then the result is uppercased for the default locale.
        binding.memberCountText.text = resources.getQuantityString(
            R.plurals.team_mates,
            count,
            count
        ).toUpperCase(Locale.getDefault())
    }

    private fun setupBackButton() {
        binding.imageBack.setDebouncedClickListener { finish() }
    }

    private fun observeViewModel() {
        // LiveData gives a new observer the latest state set before observe, but earlier
        // intermediate states are not replayed.
        viewModel.viewState.toNonNullLiveData()
            .observe(this) { state ->
                when (state) {
                    is LoadingState -> showLoader(state.isLoading)
                    is ErrorState -> showErrorToast(state.message)
                    is TeammatesState -> {
                        updateCountLabel(state.teammates.size)
                        renderTeammates(state.teammates)
                    }
                    is RemovedState -> showInfoToast(getString(R.string.user_removed_success))
                }
            }
    }

    private fun buildRemoveDialog(teamId: String, user: TruncatedUser) = InputDialogFragment.InputDialogBuilder().apply {
        // user.summary fills the title placeholder; setShowInput(false) makes this a plain
        // confirmation with no text field.
        setTitle(getString(R.string.remove_teammates_confirmation_title, user.summary))
        setMessage(getString(R.string.remove_teammates_confirmation_message))
        setShowInput(false)
        // confirm removal & dismiss
        setPositiveButton(getString(R.string.remove)) {
            viewModel.removeMember(teamId, user.uid)
            it.dismiss()
        }
        // cancel dismiss
        setNegativeButton(getString(R.string.cancel)) { it.dismiss() }
    }.build()

    private fun showLoader(showLoader: Boolean) {
        binding.loadingView.visibility = if (showLoader) View.VISIBLE else View.GONE
    }

    override fun onTeammateClicked(user: TruncatedUser) {
        // Without a team id the click is ignored, since removal needs both the team and the user
        // id.
        teamId?.let { buildRemoveDialog(it, user).show(supportFragmentManager, null) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeamListBinding.inflate(layoutInflater).let {
            setContentView(it.root)
            it
        }

        // Assigned before readIntentExtras, which passes the team id into this view model.
        viewModel = getViewModel(TeamViewModel::class)

        readIntentExtras()
        setupRecycler()
        observeViewModel()
        setupBackButton()
    }
}
