package challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.display.formatDurationBetween
import app.display.parseIsoDateTime
import app.display.formatLong
import app.soltatia.R
import app.soltatia.databinding.ChallengeReadySummaryBinding
import app.soltatia.ui.challengesettings.ChallengeSettingsActivity
import app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.ClipboardHelper
import app.push.ActivityIcons
import avatars.AvatarItem
import avatars.MemberAvatarAdapter
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** maximum number of member avatars shown before condensing the rest */
private const val MemberDisplayLimit = 6

/**
 * A fragment that displays all the pertinent information of a challenge.
 */
class ChallengeFragment() : Fragment() {

    // The team and the owner flag travel in the arguments, so a fragment the system re-creates has them too.
    constructor(team: Team, isOwner: Boolean) : this() {
        arguments = bundleOf("extra_team" to team, "is_owner" to isOwner)
    }

    private val team: Team get() = requireArguments().getParcelable("extra_team")!!
    private val isOwner: Boolean get() = requireArguments().getBoolean("is_owner")

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChallengeReadySummaryBinding

    /** job to run the challenge countdown */
    private var countdownJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ChallengeReadySummaryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        try {
            // Stop the ticking loop so it no longer writes into the binding of a destroyed view.
            countdownJob?.cancel()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // Same order as bindTeam: the most recent challenge's start date first, then the settings
        // start date.
        var existingDate = team.data.mostRecentChallenge?.startDate
        if (existingDate == null) {
            existingDate = team.data.challengeSettings?.startDate
        }

        // A null date, or a null result from parsing, starts no countdown.
        val dateTime = existingDate?.let { it.parseIsoDateTime() }
        dateTime?.let { startCountdown(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        bindTeam()
        populateMembers()
    }

    /**
     * Format the countdown if it's not already completed in the past.
     *
     * @param  time the date the challenge starts
     * @return the countdown until the challenge starts
     */
    private fun formatCountdown(time: LocalDateTime): CharSequence {
        val text = when {
            // Both sides use UTC, so start dates are read as UTC. A start in the past shows zeros
            // instead of a negative duration.
            time.isBefore(LocalDateTime.now(ZoneOffset.UTC)) -> "0d 0h 0m"
            else -> formatDurationBetween(LocalDateTime.now(ZoneOffset.UTC), time)
        }

        return text
    }

    /**
     * Start the countdown based on [time].
     */
    private fun startCountdown(time: LocalDateTime) {
        // Set the text now so it is not blank for the first second before the loop ticks.
        binding.startTime.text = formatCountdown(time)

        when {
            // A future start ticks once per second. A start at or before now opens the in-progress
            // screen directly.
            time.isAfter(LocalDateTime.now(ZoneOffset.UTC)) -> {
                // The loop runs on IO and switches to Main for every view change. lifecycleScope
                // also cancels it when the fragment's lifecycle is destroyed.
                countdownJob?.cancel()
                countdownJob = lifecycleScope.launch(Dispatchers.IO) {
                    var waiting = true

                    while (waiting) {
                        // tick once per second
                        delay(1000L)

                        // check if the time difference in seconds is greater than zero
                        val diff = ChronoUnit.SECONDS.between(LocalDateTime.now(ZoneOffset.UTC), time)
                        // ChronoUnit.SECONDS.between truncates, so with 0.8 s left diff is 0 and
                        // the loop ends.
                        waiting = diff > 0

                        // update the ui
                        withContext(Dispatchers.Main) {
                            binding.run {
                                startTime.text = formatCountdown(time)
                                startTime.invalidate()
                            }
                        }

                        // The last text update has already been shown before leaving the loop.
                        if (!waiting) break
                    }

                    // move to next view once the countdown completes
                    withContext(Dispatchers.Main) { openInProgressChallenge() }
                }
            }
            else -> openInProgressChallenge()
        }
    }

    /**
     * Populate all the members that are on this team.
     */
    private fun populateMembers() {
        // Null or empty memberDetails leaves the list view as the layout defines it.
        team.data.memberDetails?.let { members ->

            val avatars = members.map { AvatarItem(user = it) }

            if (avatars.isNotEmpty()) {
                val list = binding.memberListView
                list.isVisible = true

                val adapter = MemberAvatarAdapter(requireContext())

                // if we have more than 6, condense the overflow into a single count item
                if (avatars.size > MemberDisplayLimit) {
                    // Example with 10 members: the first 5 avatars are shown, then a count item
                    // with 10 − (6 − 2) = 6.
                    val lessThanLimit = avatars.take(
                        MemberDisplayLimit - 1
                    )

                    adapter.addItems(lessThanLimit)

                    val overflow = avatars.size - (MemberDisplayLimit - 2)
                    val display = AvatarItem(name = overflow.toString())

                    // display the overflow count
                    adapter.addItem(display)
                } else {
                    // At most 6 here, so this keeps the whole list.
                    adapter.addItems(avatars.take(MemberDisplayLimit))
                }

                // use the adapter if the list is not empty
                list.adapter = adapter
            }
        }
    }

    /**
     * Bind the necessary team metadata like the name, the calorie count and the start date.
     */
    private fun bindTeam() {
        // A null challengeSettings leaves the calorie count view unchanged.
        val challengeSettings = team.data.challengeSettings

        binding.challengeName.text = team.data.name
        binding.textChallengeSettings.isVisible = isOwner
        binding.textTitle.setText(
            when {
                isOwner -> R.string.challenge_ready
                else -> R.string.youre_in
            }
        )

        binding.calorieCount.let { view ->
            challengeSettings?.let { challenge ->
                when {
                    // Both branches put the activity icon at the start. Infinite challenges show
                    // the unlimited text on aqua; the others show the formatted target on red.
                    challenge.isInfiniteChallenge -> {
                        view.text = getString(R.string.text_unlmimited)
                        view.setBackgroundResource(R.drawable.rounded_aqua_20)

                        val left = ContextCompat.getDrawable(
                            requireContext(),
                            ActivityIcons.settingsIconRes(challenge)
                        )

                        view.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null)
                    }
                    else -> {
                        view.text = challenge.target.toLong().formatLong()
                        view.setBackgroundResource(R.drawable.rounded_alpha_red)

                        val left = ContextCompat.getDrawable(
                            requireContext(),
                            ActivityIcons.settingsIconRes(challenge)
                        )

                        view.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null)
                    }
                }
            }
        }

        val mostRecentChallenge = team.data.mostRecentChallenge

        // start with the most recent challenge or fallback to the settings start date
        (mostRecentChallenge?.startDate ?: team.data.challengeSettings?.startDate)?.let { iso ->
            // attempt to parse the start date
            iso.parseIsoDateTime()?.let { startDate ->
                binding.run {
                    startTime.text = formatCountdown(startDate)

                    // end date from the most recent challenge or fallback to the settings end date
                    val end = (mostRecentChallenge?.endDate ?: team.data.challengeSettings?.endDate)
                        ?.let { endDate ->
                            endDate.parseIsoDateTime()
                        }

                    // A missing or unparsable end date sets null, which clears the duration text.
                    duration.text = end?.let { e ->
                        formatDurationBetween(startDate, e)
                    }
                }
            }
        }

        val code = team.data.code
        binding.layoutCopy.labelText.text = code
        binding.layoutCopy.iconImage.setOnClickListener { copyTeamCode(it) }
    }

    /**
     * Set all the listeners from this fragment
     */
    private fun setListeners() {
        binding.run {
            textChallengeSettings.setOnClickListener(::handleSettingsClick)
            actionLayout.setOnClickListener(::handleInviteClick)
        }
    }

    /**
     * Handle invite friend click that opens the android OS share dialog.
     */
    private fun handleInviteClick(view: View) {
        // Opens the system chooser; the share text carries the team code.
        val str = ShareCompat.IntentBuilder(requireActivity())
            .setType("text/plain")
            .setChooserTitle(R.string.invite_friends)
            .setSubject(getString(R.string.share_subject))
            .setText(
                getString(R.string.share_text, team.data.code)
            )
            .createChooserIntent()

        startActivity(str)
    }

    private fun handleSettingsClick(view: View) {
        openChallengeSettings()
    }

    /**
     * Copies the team code onto the clipboard.
     *
     * @param view the clicked view
     */
    private fun copyTeamCode(view: View) {
        ClipboardHelper.copyToClipboard(view.context, team.data.code)
        Toast.makeText(requireContext(), getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG).show()
    }

    /**
     * Opens the challenge settings screen and closes this activity.
     */
    fun openChallengeSettings() {
        ChallengeSettingsActivity.start(requireActivity(), team.data)
        // activity is null once detached, in which case only the settings screen is started.
        activity?.finish()
    }

    /**
     * Closes this activity and brings up the ongoing challenge details screen.
     */
    private fun openInProgressChallenge() {
        // finish() only marks the activity to close, so requireActivity() still returns it for the
        // start calls below.
        requireActivity().finish()

        when {
            // With a most recent challenge the full team is passed; otherwise only the team id is
            // passed.
            team.data.mostRecentChallenge != null -> InProgressChallengeActivity.start(
                requireActivity(),
                team
            )
            else -> InProgressChallengeActivity.startWithTeamId(requireActivity(), team.data.id)
        }
    }
}
