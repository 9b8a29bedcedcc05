/*
 * Builds a vertical menu view for a team challenge in which each requested action makes one label
 * of the inflated layout visible and wires its click. Clicks open other screens, call into
 * ChallengeMenuViewModel (team code, push state, leave, delete, end, logout, routing by status) or
 * report to OnMenuActionListener, and most then ask OnMenuCloseListener to close the menu. The
 * team response given to the constructor, or replaced later by setTeamResponse or
 * updateChallengeLocation, is shared state that the settings, summary and edit handlers read at
 * tap time. END_CHALLENGE, LEAVE_CHALLENGE, LOGOUT and DELETE_CHALLENGE all reuse label6, so
 * whichever is bound last decides what it shows.
 */
package app.soltatia.widgets.challenge_menu

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import app.display.hasEnded
import app.display.isOngoing
import app.soltatia.R
import app.soltatia.communications.sendbird.channelui.customchannel.CustomChannelChatActivity
import app.soltatia.databinding.ChallengeMenuBinding
import app.soltatia.domain.TeamResponse
import app.soltatia.ui.challengesettings.ChallengeSettingsActivity
import app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity
import app.soltatia.ui.challengesummary.ChallengeSummaryActivity
import app.soltatia.ui.chatwallpaper.ChatWallpaperActivity
import app.soltatia.ui.corporateSubscription.CorporateSubscriptionActivity
import app.soltatia.ui.mountaindetails.challengecompleted.ChallengeCompletedActivity
import app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.AndroidUtils
import app.soltatia.utils.ClipboardHelper

/**
 * The activity is the one that started screens run from and the one that edit settings and some
 * challenge settings taps finish. Context is used to inflate the layout and to build the dialogs.
 */
class ChallengeMenu(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val activity: Activity,
    teamResponse: TeamResponse? = null,
    challengeMenuViewModel: ChallengeMenuViewModel,
    menuItems: List<ChallengeMenuAction>
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Mutable so that handlers read the latest value when tapped rather than the value held at
     * bind time; null makes the settings, summary and edit handlers do nothing.
     */
    private var teamResponse: TeamResponse?
    val binding: ChallengeMenuBinding
    /**
     * Click handlers look this property up when they run, so assigning a new view model after
     * construction affects later taps.
     */
    var challengeMenuViewModel: ChallengeMenuViewModel

    /**
     * Each object or data class maps to exactly one bind method in bindMenuItems, whose when has a
     * branch for every subtype; a new subtype needs a branch there.
     */
    sealed class ChallengeMenuAction {
        object SUMMARY : ChallengeMenuAction()
        object ARCHIVE : ChallengeMenuAction()
        object EDIT_SETTINGS : ChallengeMenuAction()
        object SHARE : ChallengeMenuAction()
        object END_CHALLENGE : ChallengeMenuAction()
        object LEAVE_CHALLENGE : ChallengeMenuAction()
        object CHALLENGE_SETTINGS : ChallengeMenuAction()
        object CHANNEL_CHAT : ChallengeMenuAction()
        object CORPORATE_SUBSCRIPTION : ChallengeMenuAction()
        object LOGOUT : ChallengeMenuAction()
        object COPY_CODE : ChallengeMenuAction()
        object DELETE_CHALLENGE : ChallengeMenuAction()

        /** Two options that report `onRepChallengeToggled(Boolean)` on tap. */
        object REP_CHALLENGE_TOGGLE : ChallengeMenuAction()

        /** Two options that report `onRepChallengeSet(Boolean)` on tap. */
        object REP_CHALLENGE_ENROLL : ChallengeMenuAction()

        /** Navigate to challenge screen: InProgress, Ready or Completed,
         *  depending on the team's state. */
        data class GO_TO_CHALLENGE(val teamId: String) : ChallengeMenuAction()

        /** Toggle push notifications for a team channel. The switch state is
         *  loaded async via getChannelPushEnabled. */
        data class CHAT_NOTIFICATIONS(val channelUrl: String) : ChallengeMenuAction()

        /** Navigate to wallpaper picker for a channel. */
        data class CHAT_WALLPAPER(val channelUrl: String) : ChallengeMenuAction()
    }

    /**
     * Host callback for dismissing the menu; leave, delete, end challenge, chat notifications and
     * chat wallpaper taps never invoke it.
     */
    interface OnMenuCloseListener {
        fun onMenuClosed()
    }

    /**
     * Every method has an empty default body, so a host overrides only the events it needs.
     */
    interface OnMenuActionListener {
        fun onPrimaryAction() {}
        fun onLogout() {}
        fun onFailure() {}
        fun onSuccess() {}
        fun onRepChallengeSet(isRepChallenge: Boolean) {}
        fun onShare() {}
        /** Fired when the user taps either label of [ChallengeMenuAction.REP_CHALLENGE_TOGGLE]. */
        fun onRepChallengeToggled(isRepChallenge: Boolean) {}
    }

    /**
     * Both listeners are optional: every call goes through ?., so an unset listener means the
     * event is dropped.
     */
    var onMenuActionListener: OnMenuActionListener? = null
    var onMenuCloseListener: OnMenuCloseListener? = null

    init {
        // The binding must exist before anything else in init, because every bind method below
        // writes to its views; attachToParent is true, so the layout becomes this view's children.
        binding = ChallengeMenuBinding.inflate(LayoutInflater.from(context), this, true)
        this.challengeMenuViewModel = challengeMenuViewModel
        orientation = VERTICAL
        setBackgroundResource(R.drawable.rounded_bg_core_black)

        // Horizontal padding is 24dp and vertical padding is 28dp, converted to pixels for the
        // current screen density.
        setPadding(
            AndroidUtils.dpToPx(24),
            AndroidUtils.dpToPx(28),
            AndroidUtils.dpToPx(24),
            AndroidUtils.dpToPx(28)
        )

        // Assigned before bindMenuItems because EDIT_SETTINGS and CHANNEL_CHAT check it while
        // binding.
        this.teamResponse = teamResponse
        // Whenever showTeam runs its callback, bindLeaveChallenge rebinds label6 as leave,
        // replacing whichever action label6 held at that moment.
        teamResponse?.let {
            challengeMenuViewModel.showTeam(teamResponse) {
                bindLeaveChallenge()
            }
        }

        // List order only matters for label6. For example, [END_CHALLENGE, LOGOUT] leaves label6
        // as log out, because bindLogout runs second and overwrites the text and click.
        bindMenuItems(menuItems)
    }

    private fun bindMenuItems(menuItems: List<ChallengeMenuAction>) {
        menuItems.forEach {
            when (it) {
                is ChallengeMenuAction.CHANNEL_CHAT -> bindChannelChat()
                is ChallengeMenuAction.COPY_CODE -> bindCopyCode()
                is ChallengeMenuAction.CHALLENGE_SETTINGS -> bindChallengeSettings()
                is ChallengeMenuAction.END_CHALLENGE -> bindEndChallenge()
                is ChallengeMenuAction.LEAVE_CHALLENGE -> bindLeaveChallenge()
                is ChallengeMenuAction.DELETE_CHALLENGE -> bindDeleteChallenge()
                is ChallengeMenuAction.EDIT_SETTINGS -> teamResponse?.run {
                    bindEditSettings(this)
                }
                is ChallengeMenuAction.SUMMARY -> bindSummary()
                is ChallengeMenuAction.LOGOUT -> bindLogout()
                is ChallengeMenuAction.CHAT_NOTIFICATIONS ->
                    bindChatNotifications(it.channelUrl)
                is ChallengeMenuAction.CHAT_WALLPAPER ->
                    bindChatWallpaper(it.channelUrl)
                is ChallengeMenuAction.GO_TO_CHALLENGE ->
                    bindGoToChallenge(it.teamId)
                is ChallengeMenuAction.SHARE -> bindShareChallenge()
                is ChallengeMenuAction.ARCHIVE -> bindArchive()
                is ChallengeMenuAction.CORPORATE_SUBSCRIPTION -> bindCorporateSubscription()
                is ChallengeMenuAction.REP_CHALLENGE_TOGGLE -> bindRepChallengeToggle()
                is ChallengeMenuAction.REP_CHALLENGE_ENROLL -> bindRepChallengeEnroll()
            }
        }
    }

    private fun bindCopyCode() {
        // label2 is shown and wired only when the view model delivers the code; a null code is
        // copied to the clipboard as an empty string.
        challengeMenuViewModel.getTeamCode { code ->
            binding.label2.apply {
                visibility = VISIBLE
                text = "${this@ChallengeMenu.resources.getString(R.string.code)}: $code"
                setOnClickListener {
                    ClipboardHelper.copyToClipboard(this@ChallengeMenu.context, code.orEmpty())
                    Toast.makeText(this@ChallengeMenu.context, this@ChallengeMenu.resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                    onMenuCloseListener?.onMenuClosed()
                }
            }
        }
    }

    private fun bindCorporateSubscription() {
        binding.label3.apply {
            visibility = VISIBLE
            setOnClickListener {
                CorporateSubscriptionActivity.start(activity)
                onMenuCloseListener?.onMenuClosed()
            }
        }
    }

    /** Two labels; a tap on either fires `onRepChallengeToggled` with its
     *  value and closes the menu. */
    private fun bindRepChallengeToggle() {
        // label4 reports false and label5 reports true.
        binding.label4.apply {
            visibility = VISIBLE
            setOnClickListener {
                onMenuActionListener?.onRepChallengeToggled(false)
                onMenuCloseListener?.onMenuClosed()
            }
        }
        binding.label5.apply {
            visibility = VISIBLE
            setOnClickListener {
                onMenuActionListener?.onRepChallengeToggled(true)
                onMenuCloseListener?.onMenuClosed()
            }
        }
    }

    /** Two labels; a tap on either fires `onRepChallengeSet` with its value
     *  and closes the menu. */
    private fun bindRepChallengeEnroll() {
        // label9 reports false and label10 reports true.
        binding.label9.apply {
            visibility = VISIBLE
            setOnClickListener {
                onMenuActionListener?.onRepChallengeSet(false)
                onMenuCloseListener?.onMenuClosed()
            }
        }
        binding.label10.apply {
            visibility = VISIBLE
            setOnClickListener {
                onMenuActionListener?.onRepChallengeSet(true)
                onMenuCloseListener?.onMenuClosed()
            }
        }
    }

    /** Fetch the channel's push state, then show and wire the switch. */
    private fun bindChatNotifications(channelUrl: String) {
        // The switch is shown only once the current push state arrives, so it never shows an
        // unknown state.
        challengeMenuViewModel.getChannelPushEnabled(channelUrl) { enabled ->
            binding.toggleSwitch.apply {
                visibility = VISIBLE
                // Setting isChecked here does not trigger the click listener, so loading the state
                // sends nothing back to the view model.
                isChecked = enabled
                // A click has already flipped the switch when this listener runs, so isChecked
                // holds the new value that is sent.
                setOnClickListener {
                    challengeMenuViewModel.setChannelPushEnabled(
                        channelUrl = channelUrl,
                        enabled = binding.toggleSwitch.isChecked
                    )
                }
            }
        }
    }

    private fun bindChatWallpaper(channelUrl: String) {
        binding.label1.apply {
            visibility = VISIBLE
            setOnClickListener {
                // The menu is not closed after starting the wallpaper screen.
                ChatWallpaperActivity.start(activity, channelUrl)
            }
        }
    }

    private fun bindArchive() {
        binding.label11.apply {
            visibility = VISIBLE
            setOnClickListener {
                // The menu stays open.
                challengeMenuViewModel.reportIssue { userName, emailId, userId ->
                    AndroidUtils.sendReportIssueEmail(activity, userName, emailId, userId.orEmpty())
                }
            }
        }
    }

    private fun bindEditSettings(teamResponse: TeamResponse) {
        binding.label13.apply {
            visibility = VISIBLE
            setOnClickListener {
                // Uses the current team response, which may have been updated
                // since the item was bound.
                this@ChallengeMenu.teamResponse?.let {
                    ChallengeSettingsActivity.start(
                        activity,
                        it,
                        isEditMode = true
                    )
                activity.finish()
                onMenuCloseListener?.onMenuClosed()
            }
            }
        }
    }

    /**
     * Replaces the fundraiser url, total raised and target on the held team response. It does
     * nothing while no response is held, and leaves challengeSettings null if it was null.
     */
    fun updateChallengeLocation(url: String, incoming: Double, target: Double) {
        teamResponse = teamResponse?.copy(
            challengeSettings = teamResponse?.challengeSettings?.copy(
                fundraiserUrl = url,
                fundraiserTotalRaised = incoming,
                fundraiserTarget = target
            )
        )
    }

    private fun bindShareChallenge() {
        binding.titleView.apply {
            visibility = VISIBLE
            setOnClickListener {
                onMenuActionListener?.onShare()
                onMenuCloseListener?.onMenuClosed()
            }
        }
    }

    private fun showLeaveChallengeConfirmation() {
        // Cancel just dismisses the dialog; only the positive button asks the view model to leave.
        AlertDialog.Builder(context)
            .setMessage(R.string.confirm_challenge_leave)
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .setPositiveButton(R.string.leave) { _, _ ->
                challengeMenuViewModel.leaveTeam(
                    onLeaveSuccess = {
                        onMenuActionListener?.onSuccess()
                    },
                    onLeaveFailure = { }
                )
            }.show()
    }

    private fun showDeleteChallengeConfirmation() {
        AlertDialog.Builder(context)
            .setMessage(R.string.confirm_challenge_delete)
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .setPositiveButton(R.string.delete) { _, _ ->
                challengeMenuViewModel.deleteTeam(
                    onDeleteSuccess = {
                        onMenuActionListener?.onSuccess()
                    },
                    onDeleteFailure = { }
                )
            }.show()
    }

    private fun showEndChallengeConfirmation() {
        AlertDialog.Builder(context)
            .setMessage(R.string.confirm_challenge_end)
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .setPositiveButton(R.string.end) { _, _ ->
                onMenuActionListener?.onPrimaryAction()
                challengeMenuViewModel.endChallenge(
                    onEndSuccess = {
                        onMenuActionListener?.onSuccess()
                    },
                    onEndFailure = {
                        onMenuActionListener?.onFailure()
                        Toast.makeText(context, R.string.error_unknown_error, Toast.LENGTH_SHORT).show()
                    }
                )
            }.show()
    }

    private fun showLogoutConfirmation() {
        AlertDialog.Builder(context)
            .setMessage(R.string.logout_confirmation_title)
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .setPositiveButton(R.string.log_out) { _, _ ->
                onMenuActionListener?.onPrimaryAction()
                // The menu closes right away, before the logout result is known.
                onMenuCloseListener?.onMenuClosed()
                // onLogout is reported on both success and error, so the host always moves on as
                // if logged out.
                challengeMenuViewModel.logout(
                    onLogoutSuccess = {
                        onMenuActionListener?.onLogout()
                    },
                    onLogoutError = {
                        onMenuActionListener?.onLogout()
                    }
                )
            }.show()
    }

    /**
     * Later taps on settings, summary and edit settings use this response; labels already bound
     * keep their visibility.
     */
    fun setTeamResponse(teamResponse: TeamResponse) {
        this.teamResponse = teamResponse
    }

    private fun bindEndChallenge() {
        // label6 is shared with leave, logout and delete; setting text and listener replaces the
        // previous binding, but a drawable set by bindLogout is not cleared here or by the other
        // label6 binders.
        binding.label6.apply {
            visibility = VISIBLE
            setText(R.string.end_challenge)
            setOnClickListener { showEndChallengeConfirmation() }
        }
    }

    private fun bindLeaveChallenge() {
        binding.label6.apply {
            visibility = VISIBLE
            setText(R.string.leave_challenge)
            setOnClickListener { showLeaveChallengeConfirmation() }
        }
    }

    private fun bindLogout() {
        binding.label6.apply {
            visibility = VISIBLE
            // The icon sits at the end side of the label and stays there even if label6 is later
            // rebound to another action.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0)
            setText(R.string.log_out)
            setOnClickListener { showLogoutConfirmation() }
        }
    }

    private fun bindDeleteChallenge() {
        binding.label6.apply {
            visibility = VISIBLE
            setText(R.string.delete_challenge)
            setOnClickListener { showDeleteChallengeConfirmation() }
        }
    }

    private fun bindChallengeSettings() {
        binding.label7.apply {
            visibility = VISIBLE
            setOnClickListener {
                openChallengeSettings()
                onMenuCloseListener?.onMenuClosed()
            }
        }
    }

    private fun bindSummary() {
        binding.label12.apply {
            visibility = VISIBLE
            setOnClickListener {
                openChallengeSummary()
                onMenuCloseListener?.onMenuClosed()
            }
        }
    }

    // Finishes the host activity only when the team has a latest challenge
    // that is no longer ongoing.
    private fun openChallengeSettings() {
        // The settings screen always starts when a response is held; the host finishes only when
        // there is a most recent challenge and it is not ongoing.
        teamResponse?.let { response ->
            ChallengeSettingsActivity.start(activity, response)
            // With no most recent challenge, isActive defaults to true and the host stays. An
            // ongoing challenge also gives true; only a challenge that is not ongoing gives false.
            val isActive = response.mostRecentChallenge?.let { it.isOngoing() } ?: true
            if (!isActive) activity.finish()
        }
    }

    private fun openChallengeSummary() {
        teamResponse?.let { response ->
            val isLive = response.mostRecentChallenge?.let { it.isOngoing() } ?: false
            ChallengeSummaryActivity.start(activity, response.id, isLive)
        }
    }

    private fun bindChannelChat() {
        // The label is shown even with no team response, but then no click listener is set. The
        // listener captures the response held at bind time.
        binding.subtitleView.apply {
            visibility = VISIBLE
            teamResponse?.run {
                setOnClickListener {
                    // The team id is passed as the channel, and challengeCompleted is true only
                    // when a most recent challenge exists and has ended.
                    CustomChannelChatActivity.start(
                        channel = this.id,
                        context = this@apply.context,
                        challengeCompleted = mostRecentChallenge?.hasEnded() == true
                    )
                    onMenuCloseListener?.onMenuClosed()
                }
            }
        }
    }

    // Asks the view model for the team's state and opens the matching screen.
    private fun bindGoToChallenge(teamId: String) {
        binding.label8.apply {
            visibility = VISIBLE
            setOnClickListener {
                // The routing runs asynchronously in the view model; only the in-progress branch
                // closes the menu itself. The completed branch wraps the route data and admin flag
                // in a Team, and the upcoming branch builds an intent from the route.
                challengeMenuViewModel.routeTeamByStatus(
                    teamId = teamId,
                    onInProgress = { id ->
                        InProgressChallengeActivity.startWithTeamId(activity, id)
                        onMenuCloseListener?.onMenuClosed()
                    },
                    onCompleted = { route ->
                        ChallengeCompletedActivity.start(
                            activity,
                            Team(route.data, route.isCurrentUserAdmin)
                        )
                    },
                    onUpcoming = { route ->
                        val intent = ChallengeReadySummaryActivity.createIntent(
                            activity,
                            route,
                            route.isCurrentUserAdmin
                        )
                        activity.startActivity(intent)
                    }
                )
                // The menu is asked to close as soon as routing is requested, without waiting for
                // any branch to run.
                onMenuCloseListener?.onMenuClosed()
            }
        }
    }
}
