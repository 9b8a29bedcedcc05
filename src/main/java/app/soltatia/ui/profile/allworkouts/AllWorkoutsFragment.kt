/*
 * Shows past workouts in a list that pages on scroll and maps each WorkoutsUiState from
 * AllWorkoutsViewModel onto the views. Paging is guarded by isLoadingMore and isEndOfList, which
 * rendered states clear or set. Each onResume calls refresh, including the first show, so
 * returning from logging or the wearables screen reloads the data. A tapped workout opens a delete
 * sheet, whose choice becomes the list of challenges the workout keeps, passed to deleteWorkout.
 */
package app.soltatia.ui.profile.allworkouts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.databinding.FragmentAllWorkoutsBinding
import app.soltatia.domain.Activity as Workout
import app.soltatia.domain.ChallengeMetaData
import app.soltatia.extensions.showErrorDialogForFragment
import app.soltatia.ui.fitnessintegrations.wearable.WearableActivity
import app.soltatia.ui.home.logworkout.LogWorkoutActivity
import app.soltatia.ui.profile.ProfileToolBarListener
import app.soltatia.ui.profile.deleteworkout.DeleteWorkoutBottomSheetFragment
import base.BaseDaggerViewModelFragment

/**
 * The user's past workouts, newest first under date headers, a page at a time (home's workouts tab
 * and the profile screen). A tapped workout opens the sheet that takes it out of some or all of
 * its challenges; the rest are kept, so the workout is re-assigned to them.
 */
class AllWorkoutsFragment : BaseDaggerViewModelFragment() {

    private lateinit var viewModel: AllWorkoutsViewModel
    private lateinit var binding: FragmentAllWorkoutsBinding
    private lateinit var adapter: AllWorkoutsAdapter
    /**
     * Null when neither the parent fragment nor the activity implements ProfileToolBarListener;
     * then no title is set.
     */
    private var toolBarListener: ProfileToolBarListener? = null
    /**
     * Set by EndOfList and cleared only by Initial; while it is true, no further page is asked
     * for.
     */
    private var isEndOfList = false
    /**
     * Set when a page is requested and cleared by UpdateWorkoutList or ErrorMessage, so one page
     * request is pending at a time.
     */
    private var isLoadingMore = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolBarListener = parentFragment as? ProfileToolBarListener ?: (context as? ProfileToolBarListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(AllWorkoutsViewModel::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllWorkoutsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBarListener?.setToolbarTitle(getString(R.string.profile_stats_workouts))
        adapter = AllWorkoutsAdapter(requireContext(), object : AllWorkoutsAdapter.AllWorkoutLogItemClickListener {
            override fun onWorkoutClick(activity: Workout) = showDeleteSheet(activity)
        })
        binding.listWorkouts.layoutManager = LinearLayoutManager(requireContext())
        binding.listWorkouts.adapter = adapter
        binding.listWorkouts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row shows.
                if (!isEndOfList && !isLoadingMore && !recyclerView.canScrollVertically(1)) {
                    isLoadingMore = true
                    binding.progressMore.isVisible = true
                    viewModel.loadWorkouts()
                }
            }
        })
        // The result comes back with REQUEST_LOG_WORKOUT; the list itself is read again in
        // onResume.
        binding.buttonPrimary.setOnClickListener { LogWorkoutActivity.launch(this, REQUEST_LOG_WORKOUT) }
        // Same screen, with isRepChallenge set.
        binding.buttonSecondary.setOnClickListener {
            LogWorkoutActivity.launch(this, REQUEST_LOG_WORKOUT, isRepChallenge = true)
        }
        binding.buttonAction.setOnClickListener { LogWorkoutActivity.launch(this, REQUEST_LOG_WORKOUT) }
        // The wearable button (btnWearable) opens the wearables screen.
        binding.textEmpty.setOnClickListener { WearableActivity.start(requireActivity()) }
        // Null values are skipped.
        viewModel.state.observe(viewLifecycleOwner) { state -> state?.let(::render) }
    }

    /** Back from logging, a sync or the wearables screen, the list and the wearable button are read again. */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    private fun render(state: WorkoutsUiState) {
        when (state) {
            WorkoutsUiState.Initial -> {
                // Initial reopens paging after a previous end of list and shows the progress until
                // the first page arrives.
                isEndOfList = false
                binding.progressMore.isVisible = true
            }
            is WorkoutsUiState.ConnectedWearable -> {
                binding.textEmpty.isVisible = true
                binding.textEmpty.setText(state.msgResId)
            }
            // No wearable syncs yet: the same button offers to connect one.
            WorkoutsUiState.Empty -> {
                binding.textEmpty.isVisible = true
                binding.textEmpty.setText(R.string.connect_wearable)
            }
            is WorkoutsUiState.HasActiveChallenges -> {
                // The three log buttons show only while the user has active challenges.
                binding.buttonAction.isVisible = state.hasActiveChallenges
                binding.buttonPrimary.isVisible = state.hasActiveChallenges
                binding.buttonSecondary.isVisible = state.hasActiveChallenges
            }
            is WorkoutsUiState.UpdateWorkoutList -> {
                isLoadingMore = false
                binding.progressMore.isVisible = false
                // isReplace replaces the whole list; otherwise the page is appended below the rows
                // already shown. The empty layout shows when the adapter ends with zero rows.
                if (state.isReplace) adapter.replaceItems(state.data) else adapter.addItems(state.data)
                binding.layoutEmpty.isVisible = adapter.itemCount == 0
            }
            // isLoadingMore is left as it is; the end flag alone stops further requests.
            WorkoutsUiState.EndOfList -> isEndOfList = true
            is WorkoutsUiState.ErrorMessage -> {
                isLoadingMore = false
                binding.progressMore.isVisible = false
                // layoutContent is shown only by Submitting, and hidden again by an error or
                // ChallengeAddRequest.
                binding.layoutContent.isVisible = false
                showErrorDialogForFragment(getString(state.msgResId))
            }
            WorkoutsUiState.Submitting -> binding.layoutContent.isVisible = true
            is WorkoutsUiState.ChallengeAddRequest -> {
                binding.layoutContent.isVisible = false
                // ChallengeAddRequest confirms the delete with a toast.
                Toast.makeText(requireContext(), R.string.workout_deleted_success, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showDeleteSheet(workout: Workout) {
        DeleteWorkoutBottomSheetFragment.newInstance(object : DeleteWorkoutBottomSheetFragment.Mediator {
            // A var so that onDeleteRequested can narrow it; a null metadata list gives no
            // challenges.
            override var challenges: List<ChallengeMetaData> = workout.challengesMetadataList.orEmpty()
            override val activity: Workout = workout

            // The workout stays in the challenges that were not picked, nor taken out before.
            override fun onDeleteRequested(selectedChallengeIds: List<String>) {
                // For example, challenges A, B and C with A and C picked leave B, so deleteWorkout
                // gets ["B"]; picking all three passes an empty list.
                challenges = challenges.filter { it.id !in selectedChallengeIds }
                viewModel.deleteWorkout(workout, challenges.map { it.id })
            }
        }).show(childFragmentManager, DeleteWorkoutBottomSheetFragment::class.java.simpleName)
    }

    companion object {
        private const val REQUEST_LOG_WORKOUT = 1001
    }
}
