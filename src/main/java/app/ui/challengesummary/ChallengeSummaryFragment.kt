/*
 * Shows the result of a team's most recent challenge: the team arrives as a Parcelable argument,
 * and onViewCreated binds the summary button, then the team. bindTeam picks one of two layouts by
 * the challenge's infinite flag: a progress layout that compares total against target, or a
 * no-limit layout without a progress bar.
 */
package app.ui.challengesummary

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.soltatia.R
import app.soltatia.domain.Challenge
import app.soltatia.domain.ChallengeSettings
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.ui.challengesettings.ChallengeSettingsActivity
import app.soltatia.ui.challengesummary.ChallengeSummaryActivity
import app.soltatia.usecases.mappers.Team
import app.soltatia.databinding.ChallengeCompletedBinding
import app.soltatia.utils.parseChallengeEnd
import app.display.formatDateTimeShort
import app.display.formatDurationBetween
import app.display.formatNumberOrZero
import app.display.parseIsoDateTime
import app.push.challengeIconRes
import app.push.totalValue
import base.BaseDaggerViewModelFragment

class ChallengeSummaryFragment : BaseDaggerViewModelFragment() {

    private lateinit var binding: ChallengeCompletedBinding
    /**
     * Read once in onViewCreated; while it is null, bindTeam binds nothing and the summary button
     * stays visible with a click that does nothing.
     */
    private var team: Team? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before both binders, since they read this field.
        team = arguments?.getParcelable<Team>("extra_team")
        bindSummaryButton()
        bindTeam()
    }

    /**
     * Dates come from team.data.mostRecentChallenge, the same object bindTeam passes as challenge.
     * Example: a total of 750 against a target of 1000 picks the lost image and message and fills
     * the bar to 750 of 1000.
     */
    private fun bindChallengeProgress(team: Team, challenge: Challenge) {
        val mostRecentChallenge = team.data.mostRecentChallenge
        mostRecentChallenge?.let { item ->
            val start = item.startDate.parseIsoDateTime()
            // A parsed challenge end wins; the raw end date is used only when parseChallengeEnd
            // gives null.
            val endDate = item.parseChallengeEnd() ?: item.endDate.parseIsoDateTime()

            binding.subtitleText.text = formatDurationBetween(start, endDate)

            binding.dateText.text = "${getString(R.string.ended)} ${(item.parseChallengeEnd() ?: item.endDate.parseIsoDateTime())?.formatDateTimeShort()}"
        }

        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(challenge.challengeIconRes(), 0, 0, 0)
        binding.titleText.text =
            "${challenge.totalValue().formatNumberOrZero()} / ${challenge.target.formatNumberOrZero()}"
        // Reaching the target exactly counts as completed.
        if (challenge.totalValue() >= challenge.target) {
            binding.imageView.setImageResource(R.drawable.ic_summary_complete)
            binding.footerText.setText(R.string.challenge_completed_message)
        } else {
            binding.imageView.setImageResource(R.drawable.ic_summary_no_limit)
            binding.footerText.setText(R.string.challenge_lost_message)
        }

        // max goes first because ProgressBar clamps progress to the current max; a total of 1200
        // against a target of 1000 shows a full bar.
        binding.progressBar.max = challenge.target.toInt()
        binding.progressBar.progress = challenge.totalValue().toInt()
    }

    /**
     * Left-aligns the texts, shows the total alone without a target, and swaps the progress bar
     * for the no-limit label.
     */
    private fun bindNoLimitChallenge(team: Team, challenge: Challenge) {
        binding.durationText.gravity = Gravity.LEFT
        binding.subtitleText.gravity = Gravity.LEFT
        binding.dateText.gravity = Gravity.LEFT
        team.data.mostRecentChallenge?.let { item ->
            val start = item.startDate.parseIsoDateTime()
            val endDate = item.parseChallengeEnd() ?: item.endDate.parseIsoDateTime()

            binding.subtitleText.text = formatDurationBetween(start, endDate)

            binding.dateText.text = "${getString(R.string.ended)} ${(item.parseChallengeEnd() ?: item.endDate.parseIsoDateTime())?.formatDateTimeShort()}"
        }

        binding.titleText.gravity = Gravity.LEFT
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(challenge.challengeIconRes(), 0, 0, 0)
        binding.titleText.text = challenge.totalValue().formatNumberOrZero()

        // Only an allTimeHigh of exactly 1 picks the all-time pair; any other value, 0 included,
        // shows the done-it pair.
        if (challenge.allTimeHigh != 1L) {
            binding.footerText.setText(R.string.challenge_done_it_message)
            binding.imageView.setImageResource(R.drawable.ic_summary_no_limit)
        } else {
            binding.imageView.setImageResource(R.drawable.ic_summary_complete)
            binding.footerText.setText(R.string.challenge_all_time_message)
        }

        binding.progressBar.visibility = View.GONE
        binding.noLimitLabel.visibility = View.VISIBLE
    }

    private fun bindSettingsButton(team: Team, challengeSettings: ChallengeSettings) {
        // Shown only to an admin when auto start is off; otherwise its visibility stays as
        // inflated.
        if (!challengeSettings.autoStartChallenge && team.isCurrentUserAdmin) {
            binding.deepBlueButton.visibility = View.VISIBLE
            binding.deepBlueButton.setOnClickListener { view -> openChallengeSettings(team, view) }
        }
    }

    private fun openChallengeSettings(team: Team, view: View) {
        // The hosting activity finishes right after it starts the settings screen.
        ChallengeSettingsActivity.start(requireActivity(), team.data, true)
        requireActivity().finish()
    }

    private fun bindSummaryButton() {
        binding.primaryButton.apply {
            // A null team, challenge or flag counts as not a rep challenge, so the button stays
            // visible.
            visibility = if (
                team?.data?.mostRecentChallenge?.isRepChallenge == true
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setDebouncedClickListener {
                team?.let {
                    ChallengeSummaryActivity.start(requireActivity(), it.data.id)
                }
            }
        }
    }

    /**
     * Settings and challenge binding each run only when their part of team.data is non-null.
     */
    private fun bindTeam() {
        team?.let { team ->
            binding.durationText.text = team.data.name
            team.data.challengeSettings?.let {
                bindSettingsButton(team, it)
            }
            team.data.mostRecentChallenge?.let {
                // A null flag takes the progress layout.
                if (it.isInfiniteChallenge == true) {
                    bindNoLimitChallenge(team, it)
                } else {
                    bindChallengeProgress(team, it)
                }
            }
        }
    }

    companion object

}
