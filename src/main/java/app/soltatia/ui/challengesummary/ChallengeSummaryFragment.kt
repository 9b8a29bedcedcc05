/*
 * Shows a team's challenge summary report. onViewCreated sets up the date picker and leaderboard
 * adapters, starts observing the view model's events, then asks the view model to refresh using
 * the "team-id" and "extra_in_progress" arguments. Each event sets the loading and report
 * visibility, then does one of three things: fills the date picker, renders every report section
 * through the binding extensions, or shows an error screen. The share button renders the header
 * layout to a bitmap, saves it to the cache in a coroutine, and opens a share chooser for the
 * returned image URI.
 */
package app.soltatia.ui.challengesummary

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.soltatia.R
import app.soltatia.extensions.launchWithHandler
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.extensions.viewToBitmap
import app.soltatia.ui.challengesummary.bindings.bind
import app.soltatia.ui.challengesummary.bindings.bindBiggestCalorieDay
import app.soltatia.ui.challengesummary.bindings.bindBiggestWorkout
import app.soltatia.ui.challengesummary.bindings.bindCaloriesCount
import app.soltatia.ui.challengesummary.bindings.bindExerciseSummary
import app.soltatia.ui.challengesummary.bindings.bindFavouriteWorkout
import app.soltatia.ui.challengesummary.bindings.bindMaximumCalories
import app.soltatia.ui.challengesummary.bindings.bindStats
import app.soltatia.ui.challengesummary.bindings.bindWorkoutDays
import app.soltatia.ui.mountaindetails.activechallenge.ActiveChallengeAdapter
import app.soltatia.utils.GalleryImageSaver
import app.soltatia.utils.analytics.AppsFlyerAnalytics
import app.soltatia.utils.toNonNullLiveData
import base.BaseDaggerViewModelFragment
import app.soltatia.databinding.ActChallengeSummaryBinding
import javax.inject.Inject

class ChallengeSummaryFragment : BaseDaggerViewModelFragment() {

    /**
     * Both adapters are created in onViewCreated before observation starts, because event handling
     * uses them directly and reading an unset lateinit throws.
     */
    private lateinit var datePickerAdapter: DatePickerAdapter
    private lateinit var leaderboardAdapter: ActiveChallengeAdapter
    private lateinit var binding: ActChallengeSummaryBinding
    /**
     * Assigned in onCreate, so it exists before onViewCreated calls refresh and observes events.
     */
    private lateinit var viewModel: ChallengeSummaryViewModel
    @Inject
    lateinit var analyticsLogging: AppsFlyerAnalytics

    /**
     * Taps on a date go to the view model. The adapter starts empty and only gets items when a
     * DateModelsReady event arrives.
     */
    private fun setupDatePicker() {
        datePickerAdapter = DatePickerAdapter(requireContext()).apply {
            setOnDateClickListener(object : DatePickerAdapter.OnDateClickListener {
                override fun onDateClick(dateModel: DatePickerAdapter.DateModel) {
                    viewModel.onDateSelected(dateModel)
                }
            })
        }
        binding.datePickerRecyclerView.adapter = datePickerAdapter
    }

    private fun setupLeaderboard() {
        leaderboardAdapter = ActiveChallengeAdapter(requireContext())
        binding.leaderboardRecyclerView.adapter = leaderboardAdapter
    }

    private fun observeViewModel() {
        // Visibility is set from the event type before the when runs. A DateModelsReady event
        // therefore also hides both the loading indicator and the report container, and NoReports
        // leaves errorText with whatever text it already holds.
        viewModel.events.toNonNullLiveData().observe(this) { state ->
            binding.loading.isVisible = state is ChallengeSummaryEvent.Loading
            binding.rootConstraint.isVisible = state is ChallengeSummaryEvent.ReportLoaded
            when (state) {
                is ChallengeSummaryEvent.Loading -> binding.loading.isVisible = true
                is ChallengeSummaryEvent.ReportLoaded -> {
                    binding.loading.isVisible = false
                    renderContent(state)
                }
                is ChallengeSummaryEvent.NoReports -> showError()
                is ChallengeSummaryEvent.ErrorEvent -> showError(getString(state.messageRes))
                is ChallengeSummaryEvent.DateModelsReady -> datePickerAdapter.addItems(state.dateModels)
            }
        }
    }

    /**
     * A null message keeps the current error text. The retry button finishes the activity instead
     * of reloading, and the date picker and scroll content are hidden so only the error container
     * stays visible.
     */
    private fun showError(message: String? = null) {
        binding.loading.isVisible = false
        if (message != null) binding.errorText.text = message
        binding.errorContainer.isVisible = true
        binding.retryButton.setOnClickListener { requireActivity().finish() }
        binding.datePickerRecyclerView.isVisible = false
        binding.nestedScrollView.isVisible = false
    }

    /**
     * Each optional section of the team report is bound only when its value is non-null; otherwise
     * that layout keeps its previous state. The one exception is maximum calories, which gets a
     * fallback chip.
     */
    private fun renderContent(state: ChallengeSummaryEvent.ReportLoaded) {
        // Header
        binding.layoutTop.bind(
            teamReport = state.teamReportResponse,
            user = state.user,
            team = state.team,
            showCalorieDialogCallback = { calorieDialog ->
                calorieDialog.show(childFragmentManager, null)
            }
        )

        // Clearing first means a repeated ReportLoaded event, such as one following a new date
        // selection, replaces the rows instead of adding duplicates.
        leaderboardAdapter.clear()
        leaderboardAdapter.addItems(state.leaderboard)

        // Re-registered on every render. It reads the header view when clicked, so the shared
        // image matches the report shown at that moment.
        binding.shareNow.setDebouncedClickListener {
            val reportView = binding.layoutTop.root
            val bitmap = reportView.viewToBitmap()
            shareBitmap(bitmap)
        }

        // Winner Streak
        binding.layoutWinningStreak.bindStats(state.teamReportResponse)

        // Highest Calorie Count
        state.teamReportResponse.biggestCalorieDayOfTeam?.let {
            binding.layoutBiggestCalorieDay.bindBiggestCalorieDay(it)
        }

        // Exercised the most days
        binding.layoutWhoExerciseMostDays.bindExerciseSummary(
            usersWhoExercisedTheMostDays = state.teamReportResponse.usersWhoExercisedMostDays,
            challenge = state.teamReportResponse.mostRecentCompletedChallenge,
            teamReport = state.teamReportResponse,
            team = state.team
        )

        // Sky the limit
        state.teamReportResponse.totalCaloriesBurntByUser?.let {
            binding.layoutSkyTheLimit.bindCaloriesCount(it, state.user)
        }

        // Favourite Workout
        state.teamReportResponse.favoriteWorkOutOfUser?.let {
            binding.layoutFavoriteWorkout.bindFavouriteWorkout(it)
        }

        // Number of days workout
        state.teamReportResponse.daysWorkedByUser?.let {
            binding.layoutNumberDays.bindWorkoutDays(it)
        }

        // Maximum Calories
        state.teamReportResponse.maximumCaloriesWithinDayForUser?.let {
            binding.layoutHighestCaloriesDay.bindMaximumCalories(it, state.user)
        } ?: run {
            // Fallback for a user with no maximum-calorie day: a white chip with dark text, the
            // user's avatar and the zero-calories string. The changes are posted to the chip's
            // root, so they run on a later turn of the UI thread.
            binding.layoutHighestCaloriesDay.customChip.apply {
                rootLayout.post {
                    rootLayout.backgroundTintList = ContextCompat.getColorStateList(root.context, R.color.white)
                    nameText.setTextColor(ContextCompat.getColor(root.context, R.color.dark_blue_grey))
                    avatarImage.setUser(state.user)
                    nameText.text = root.context.getString(R.string.zero_calories_count)
                }
            }
        }

        // Biggest Workout
        state.teamReportResponse.biggestWorkoutOfTeam?.let {
            binding.biggestWorkout.bindBiggestWorkout(it, state.team)
        }
    }

    private fun shareBitmap(bitmap: Bitmap) {
        // Runs in the fragment's lifecycleScope, so the save and share are cancelled if the
        // fragment's lifecycle is destroyed first.
        lifecycleScope.launchWithHandler {
            shareBitmapSuspend(bitmap)
        }
    }

    private suspend fun shareBitmapSuspend(bitmap: Bitmap) {
        // Suspends until the bitmap is written to the cache, then passes the resulting URI on.
        handleCreatedFile(GalleryImageSaver.saveToCacheAsync(requireActivity(), bitmap))
    }

    /**
     * A null URI ends the share quietly, with no chooser and no message.
     */
    private fun handleCreatedFile(createdFileUri: Uri?) {
        createdFileUri?.let {
            launchShareIntent(it)
        }
    }

    /**
     * Builds a chooser with the JPEG MIME type and the cached image URI as the stream extra.
     */
    private fun launchShareIntent(imageUri: Uri) {
        startActivity(
            ShareCompat.IntentBuilder(requireActivity())
                .setType("image/jpeg")
                .setStream(imageUri)
                .createChooserIntent()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(ChallengeSummaryViewModel::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActChallengeSummaryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDatePicker()
        setupLeaderboard()
        observeViewModel()
        val teamId = arguments?.getString("team-id")
        // teamId is null when the argument is missing. The in-progress flag is true only when the
        // boolean argument is present and set to true.
        viewModel.refresh(teamId, arguments?.getBoolean("extra_in_progress") == true)
        // Logged on every view creation, including when the view is recreated.
        analyticsLogging.logEvent("view_mountain_report")
    }
}
