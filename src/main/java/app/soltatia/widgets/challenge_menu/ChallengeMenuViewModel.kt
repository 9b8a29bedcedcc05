package app.soltatia.widgets.challenge_menu

import androidx.lifecycle.viewModelScope
import app.soltatia.data.local.AuthPreferences
import app.soltatia.extensions.await
import app.soltatia.extensions.getFailureOrNull
import app.soltatia.extensions.getSuccessOrNull
import app.soltatia.extensions.launchWithHandler
import app.soltatia.extensions.retryWithBackoff
import app.soltatia.domain.TeamResponse
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.FeatureFlagManager
import app.soltatia.utils.analytics.AppsFlyerAnalytics
import app.soltatia.widgets.PurchaseManager
import app.soltatia.push.MmPushNotificationNotifier
import app.push.SendBirdChatManager
import app.team.usecase.ConcedeTeamGroupUseCase
import app.team.usecase.FetchTeamWithUserUseCase
import app.team.usecase.TeamMembersUseCase
import challenge.usecases.EndChallengeUseCase
import app.display.hasEnded
import app.display.isUpcoming
import base.BaseViewModel
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import model.Result
import usecases.user.UserStatusUseCase
import usecases.user.UserSyncUseCase

class ChallengeMenuViewModel @Inject constructor(
    private val leaveTeamUseCase: TeamMembersUseCase,
    private val concedeTeamGroupUseCase: ConcedeTeamGroupUseCase,
    private val analyticsLogging: AppsFlyerAnalytics,
    private val endChallengeUseCase: EndChallengeUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val logoutUseCase: UserSyncUseCase,
    private val getUserUseCase: UserStatusUseCase,
    private val getTeamForIdUseCase: FetchTeamWithUserUseCase,
    private val prefsUtils: AuthPreferences,
    private val notificationNotifier: MmPushNotificationNotifier,
    private val mmSendBirdClient: SendBirdChatManager,
    private val purchaseManager: PurchaseManager,
    private val crashManager: CrashReporter
) : BaseViewModel() {

    /**
     * Set only by showTeam; getTeamCode and endChallenge do nothing until then.
     */
    private var team: TeamResponse ? = null
    private var teamId: String ? = null

    fun leaveTeam(onLeaveSuccess: () -> Unit, onLeaveFailure: () -> Unit) {
        // Without a prior showTeam call there is no id, and neither callback fires.
        val id = teamId ?: return
        launchWithHandler(viewModelScope) {
            val result = leaveTeamUseCase.leaveTeam(TeamMembersUseCase.LeaveTeamParam(id))
            when {
                // When the result is neither success nor failure, no callback runs.
                result.getSuccessOrNull() != null -> { onLeaveSuccess(); analyticsLogging.logEvent("leave_team") }
                result.getFailureOrNull() != null -> { result.getFailureOrNull()?.exception?.printStackTrace(); onLeaveFailure() }
            }
        }
    }

    fun logout(onLogoutSuccess: () -> Unit, onLogoutError: () -> Unit) {
        launchWithHandler(viewModelScope) {
            // The whole teardown runs inside retryWithBackoff, so a throw at any step can repeat
            // the full sequence; each step must tolerate being run again after a partial logout.
            val success = retryWithBackoff(1) {
                mmSendBirdClient.disconnect()

                // Local auth data is cleared before the server sync, so a failed sync still leaves
                // the device signed out locally and only the error callback fires.
                prefsUtils.clearAll()

                // A missing push token becomes an empty string rather than aborting logout, so the
                // sync always receives a non-null token.
                val token = FirebaseMessaging.getInstance().token.await().orEmpty()

                notificationNotifier.clearNotifications()

                val success = logoutUseCase.sync(token)

                purchaseManager.logOut2()
                crashManager.clearUserId()
                featureFlagManager.resetUser()
                // Only the sync result decides success; the cleanup calls after it run regardless
                // of whether the sync reported failure.
                success == true
            }

            if (success) {
                onLogoutSuccess()
            } else {
                onLogoutError()
            }
        }
    }

    /**
     * The event is logged synchronously; user data arrives later on the coroutine, and never if no
     * user is found.
     */
    fun reportIssue(onUserData: (String, String, String ?) -> Unit) = analyticsLogging.logEvent("report_issue")
        .also {
            launchWithHandler(viewModelScope) {
                getUserUseCase.run()
                    ?.let { user -> onUserData(user.name.orEmpty(), user.email.orEmpty(), user.userId) }
            }
        }

    fun getTeamCode(onCodeReceived: (String ?) -> Unit) {
        team?.let { onCodeReceived(it.code) }
    }

    fun showTeam(team: TeamResponse, showAsMember: () -> Unit) {
        this.team = team
        this.teamId = team.id
        launchWithHandler(viewModelScope) {
            val user = getUserUseCase.run()
            // A null user also counts as non-admin here unless the team's admin is itself null.
            if (team.admin != user?.userId) showAsMember()
        }
    }

    fun setChannelPushEnabled(channelUrl: String, enabled: Boolean) {
        prefsUtils.setChatNotificationEnabled(channelUrl, enabled)
    }

    fun getChannelPushEnabled(channelUrl: String, onSuccess: (Boolean) -> Unit) {
        val enabled = prefsUtils.isChatNotificationEnabled(channelUrl)
        onSuccess(enabled)
    }

    fun deleteTeam(
        onDeleteSuccess: () -> Unit,
        onDeleteFailure: () -> Unit
    ) {
        val id = teamId ?: return
        launchWithHandler(viewModelScope) {
            val result = concedeTeamGroupUseCase.concedeTeamGroup(ConcedeTeamGroupUseCase.ConcedeTeamGroupParam(id))
            when {
                result.getSuccessOrNull() != null -> { onDeleteSuccess() }
                result.getFailureOrNull() != null -> { result.getFailureOrNull()?.exception?.printStackTrace(); onDeleteFailure() }
            }
        }
    }

    fun endChallenge(
        onEndSuccess: () -> Unit,
        onEndFailure: () -> Unit
    ) {
        // Returns without invoking either callback when no team is shown or it has no recent
        // challenge.
        val id = team?.mostRecentChallenge?.id ?: return
        launchWithHandler(viewModelScope) {
            val result = endChallengeUseCase.endChallenge(EndChallengeUseCase.EndChallengeParam(id))
            when {
                // A successful end is logged under the "concede_team" event name.
                result.getSuccessOrNull() != null -> { onEndSuccess(); analyticsLogging.logEvent("concede_team") }
                result.getFailureOrNull() != null -> { result.getFailureOrNull()?.exception?.printStackTrace(); onEndFailure() }
            }
        }
    }

    fun routeTeamByStatus(
        teamId: String,
        onInProgress: (String) -> Unit,
        onCompleted: (Team) -> Unit,
        onUpcoming: (Team) -> Unit
    ) {
        launchWithHandler(viewModelScope) {
            // A failed fetch falls back to the in-progress route, so the caller still navigates
            // using the raw id.
            when (val result = getTeamForIdUseCase.fetchTeamWithUser(FetchTeamWithUserUseCase.TeamIdParams(teamId))) {
                is Result.Failure -> onInProgress(teamId)
                is Result.Success -> result.value
                    ?.let { team ->
                        val challenge = team.data.mostRecentChallenge
                        // Ended takes precedence over upcoming; a missing challenge or neither
                        // state routes as in progress. A null success value triggers no callback
                        // at all.
                        when {
                            challenge?.hasEnded() == true -> onCompleted(team)
                            challenge?.isUpcoming() == true -> onUpcoming(team)
                            else -> onInProgress(teamId)
                        }
                    }
            }
        }
    }
}
