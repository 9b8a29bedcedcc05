/*
 * Screen that builds challenge settings from the team passed in the intent, or from fresh
 * defaults, and hands them to ChallengeSettingsViewModel. It wires each input to a view-model
 * setter and reacts to the states the view model emits. onCreate reads the extras, starts
 * observing, initialises the view model, and then binds the inputs from the same settings object.
 * The date and time pickers feed the view model, and its DateTimesChanged state redraws the date
 * fields. The save button calls updateChallenge, startChallenge or beginChallenge, depending on
 * edit mode and on whether a team was passed.
 */
package app.soltatia.ui.challengesettings

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.display.hasEnded
import app.display.isOngoing
import app.display.parseIsoDateTime
import app.display.toLocalSystemTime
import app.soltatia.R
import app.soltatia.databinding.ActivityChallengeSettingsBinding
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.TeamResponse
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity
import app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.widgets.CalorieTextChangeListener
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Creates a challenge (no team), starts the next challenge of a team, or edits the running one
 * (edit mode). A created or started team opens on its screen; an edited one closes this screen.
 */
class ChallengeSettingsActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityChallengeSettingsBinding
    private lateinit var viewModel: ChallengeSettingsViewModel
    /**
     * Set once in onCreate from the intent; null means a new challenge is created with no team.
     */
    private var team: TeamResponse? = null
    /**
     * Decided in onCreate; it also selects updateChallenge on save and allows a start in the past.
     */
    private var isEditMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = getViewModel(ChallengeSettingsViewModel::class)
        team = intent.getParcelableExtra(EXTRA_TEAM)
        // An ended challenge is not edited: its settings start the team's next one (the completed screen's restart).
        isEditMode = intent.getBooleanExtra(EXTRA_EDIT_MODE, false) && team?.mostRecentChallenge?.hasEnded() != true
        observeViewState()

        // A local copy of the mutable property lets the null checks below hold for the rest of
        // onCreate.
        val team = team
        val challenge = team?.mostRecentChallenge
        // The description is kept with the challenge; the stored settings hold none.
        val settings = team?.challengeSettings?.let { it.copy(description = it.description ?: challenge?.description) }?.let {
            // A challenge not yet ended (the ready screen's settings) keeps its dates until the user picks others.
            if (isEditMode || challenge?.hasEnded() == false) it.copy(startDate = challenge?.startDate ?: it.startDate, endDate = challenge?.endDate ?: it.endDate)
            else it.copy(startDate = newStart().toString(), endDate = newStart().plus(7, ChronoUnit.DAYS).toString())
        } ?: newSettings()
        // The same settings object feeds both the view model and bindInputs, so both start from
        // identical values. The user is always passed as captain, and a past start is allowed only
        // in edit mode.
        viewModel.initialize(team?.name, team?.id, settings, challenge?.id, team, isTeamCaptain = true, allowPastStart = isEditMode)
        // Checked with hasExtra, so an intent without the flag leaves the view model's own default
        // untouched.
        if (intent.hasExtra(EXTRA_REP_CHALLENGE)) viewModel.setRepChallenge(intent.getBooleanExtra(EXTRA_REP_CHALLENGE, false))
        bindInputs(settings)
    }

    private fun bindInputs(settings: ChallengeSettings) = with(binding) {
        // The name sits in the editChallengeName view, the description in challenge_description_layout.
        // The name is shown here: the Initialized state is replaced before the screen starts observing.
        inputStart.setText(team?.name)
        // Each text watcher pushes the whole current text to the view model on every edit.
        inputStart.editText.doAfterTextChanged { viewModel.setChallengeName(it.toString()) }
        inputName.setText(settings.description)
        inputName.editText.doAfterTextChanged { viewModel.setDescription(it.toString()) }
        switchReminder.isChecked = settings.autoStartChallenge
        switchReminder.setOnSwitchCheckedChangedListener { _, checked -> viewModel.setAutoStartEnabled(checked) }
        switchNotifications.isChecked = settings.showAllTimeHigh
        switchNotifications.setOnSwitchCheckedChangedListener { _, checked -> viewModel.setShowLeaderboard(checked) }
        // The fundraiser switch and form (page, raised so far, target) are saved with the settings.
        switchRepeat.isChecked = settings.isFundraiserEvent
        switchRepeat.setOnSwitchCheckedChangedListener { _, checked -> viewModel.setFundraiserEvent(checked) }
        includedContent?.apply {
            secondInput.setText(settings.fundraiserUrl)
            secondInput.editText.doAfterTextChanged { viewModel.setWebsiteUrl(it.toString()) }
            // The amounts are shown with Double.toString, so 0.0 appears as "0.0". Text that is
            // not a number, including an empty field, reaches the view model as null.
            firstInput.setText(settings.fundraiserTotalRaised.toString())
            firstInput.editText.doAfterTextChanged { viewModel.setMinimumAmount(it.toString().toDoubleOrNull()) }
            nameInput.setText(settings.fundraiserTarget.toString())
            nameInput.editText.doAfterTextChanged { viewModel.setTargetAmount(it.toString().toDoubleOrNull()) }
        }
        inputMax.setOnClickListener {
            // The start is picked in two steps, date then time, and is set only after both dialogs
            // are answered. Both dialogs open at the settings' original start, not at a later
            // pick.
            pickDate(settings.startDate) { y, m, d -> pickTime(settings.startDate) { hour, minute -> viewModel.setStartDateTime(y, m, d, hour, minute) } }
        }
        // The end takes only a date; hour and minute go to the view model as null.
        inputEnd.setOnClickListener { pickDate(settings.endDate) { y, m, d -> viewModel.setEndDateTime(y, m, d, null, null) } }
        showDates(settings.startDate?.parseIsoDateTime(), settings.endDate?.parseIsoDateTime())
        caloriesSetter.calorieTextChangeListener = object : CalorieTextChangeListener {
            // Each calorie change from the setter is passed to setTimeLimit.
            override fun onCaloriesChanged(updatedCalorie: Long) = viewModel.setTimeLimit(updatedCalorie)
        }
        // A team's existing target seeds the calorie setter and is marked as already set; without
        // a team, the setter counts one member.
        if (team != null) {
            caloriesSetter.initialCalorie = settings.target.toLong()
            caloriesSetter.previouslySetCalorieValue = true
        } else {
            caloriesSetter.noOfMembers = 1
        }
        buttonSave.setOnClickListener {
            // Edit mode takes precedence over a passed team; with neither, a new challenge is
            // begun.
            when {
                isEditMode -> viewModel.updateChallenge()
                team != null -> viewModel.startChallenge()
                else -> viewModel.beginChallenge()
            }
        }
    }

    private fun pickDate(iso: String?, onPicked: (Int, Int, Int) -> Unit) {
        val date = iso?.parseIsoDateTime() ?: LocalDateTime.now()
        // DatePickerDialog months run 0–11 while LocalDateTime months run 1–12, so March is opened
        // as 2 and a pick of 2 is returned as 3.
        DatePickerDialog(this, { _, y, m, d -> onPicked(y, m + 1, d) }, date.year, date.monthValue - 1, date.dayOfMonth).show()
    }

    private fun pickTime(iso: String?, onPicked: (Int, Int) -> Unit) {
        // Picked as the phone's wall time, which the view model turns into UTC.
        val time = iso?.parseIsoDateTime()?.toLocalSystemTime() ?: LocalDateTime.now()
        // The last argument selects a 24-hour clock.
        TimePickerDialog(this, { _, hour, minute -> onPicked(hour, minute) }, time.hour, time.minute, true).show()
    }

    private fun showDates(start: LocalDateTime?, end: LocalDateTime?) {
        // The start shows the phone's wall time picked, as pickTime offers it.
        binding.inputMax.setText(start?.toLocalSystemTime()?.run { "${toLocalDate()} ${toLocalTime().withSecond(0).withNano(0)}" })
        // The end shows its date only, because it is picked without a time.
        binding.inputEnd.setText(end?.toLocalDate()?.toString())
    }

    private fun observeViewState() {
        // The when covers every state of the sealed class; FundraiserSelection changes nothing on
        // this screen.
        viewModel.viewState.toNonNullLiveData().observe(this) { state ->
            when (state) {
                is ChallengeSettingsViewState.Initialized -> binding.inputStart.setText(state.challengeName)
                is ChallengeSettingsViewState.StartEnabled -> binding.buttonSave.isEnabled = state.enabled
                is ChallengeSettingsViewState.DateTimesChanged -> showDates(state.start, state.end)
                is ChallengeSettingsViewState.Loading -> binding.viewDivider.isVisible = state.isLoading
                is ChallengeSettingsViewState.TeamLoaded -> openTeam(state.team)
                is ChallengeSettingsViewState.TeamUpdated -> finish()
                is ChallengeSettingsViewState.ErrorEvent ->
                    Toast.makeText(this, R.string.error_unknown_error, Toast.LENGTH_SHORT).show()
                is ChallengeSettingsViewState.FundraiserSelection -> Unit
            }
        }
    }

    private fun openTeam(team: Team) {
        // An ongoing challenge opens the in-progress screen. Any other case, including no
        // challenge at all, opens the ready summary with admin rights taken from the team.
        if (team.data.mostRecentChallenge?.isOngoing() == true) {
            InProgressChallengeActivity.start(this, team)
        } else {
            startActivity(ChallengeReadySummaryActivity.createIntent(this, team, team.isCurrentUserAdmin))
        }
        // This screen closes either way, so back does not return to the settings.
        finish()
    }

    companion object {
        private const val EXTRA_TEAM = "extra_team"
        private const val EXTRA_EDIT_MODE = "extra_edit_mode"
        private const val EXTRA_REP_CHALLENGE = "extra_rep_challenge"

        /**
         * One hour from now, cut to whole minutes: 10:17:42.5 becomes 11:17:00.
         */
        private fun newStart() = Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.MINUTES)

        /**
         * Defaults for a challenge with no stored settings: a week from newStart, no target, the
         * three switches off and fundraiser type NONE.
         */
        private fun newSettings() = ChallengeSettings(
            startDate = newStart().toString(), endDate = newStart().plus(7, ChronoUnit.DAYS).toString(),
            isInfiniteChallenge = false, target = 0.0, showAllTimeHigh = false, autoStartChallenge = false,
            isFundraiserEvent = false, fundraiserType = "NONE"
        )

        /**
         * With no team and no edit flag, this opens creation mode; onCreate ignores an edit flag
         * for an ended challenge.
         */
        fun start(activity: Activity, team: TeamResponse? = null, isEditMode: Boolean = false) {
            activity.startActivity(
                Intent(activity, ChallengeSettingsActivity::class.java)
                    .putExtra(EXTRA_TEAM, team)
                    .putExtra(EXTRA_EDIT_MODE, isEditMode)
            )
        }

        /**
         * No team is passed, so the screen opens in creation mode with the rep-challenge flag set
         * on the view model.
         */
        fun startRepChallenge(activity: Activity, isRepChallenge: Boolean) {
            activity.startActivity(
                Intent(activity, ChallengeSettingsActivity::class.java).putExtra(EXTRA_REP_CHALLENGE, isRepChallenge)
            )
        }
    }
}
