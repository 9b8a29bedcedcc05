/*
 * Runs the join flow for a submitted code and publishes the outcome as JoinViewState values.
 * submitTeamCode emits LoadingState and calls the join use case. On success it reads the current
 * user, runs the constraint check, refreshes the teams, refetches the team and emits
 * TeamJoinedState; on failure it maps the exception to an ErrorState. viewStates exposes the
 * mutable LiveData read-only to the fragment.
 */
package jointeam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.domain.User
import app.soltatia.extensions.launchWithHandler
import app.soltatia.usecases.mappers.Team
import base.BaseViewModel
import entity.toUser
import javax.inject.Inject
import app.network.ApiException
import model.Result
import app.team.usecase.FetchTeamWithUserUseCase
import app.team.usecase.JoinTeamUseCase
import app.team.usecase.RefreshTeamsUseCase
import usecases.user.UserStatusUseCase

class JoinTeamViewModel @Inject constructor(
    private val joinTeamUseCase: JoinTeamUseCase,
    private val refreshTeamsUseCase: RefreshTeamsUseCase,
    private val getTeamForIdUseCase: FetchTeamWithUserUseCase,
    private val getUserUseCase: UserStatusUseCase
) : BaseViewModel() {
    private val mutableViewState = MutableLiveData<JoinViewState>()
    val viewStates: LiveData<JoinViewState> = mutableViewState

    fun submitTeamCode(teamCode: String) {
        launchWithHandler(viewModelScope) {
            mutableViewState.value = JoinViewState.LoadingState

            // A Success whose data is null emits nothing further, so the screen stays in
            // LoadingState.
            val joinResponse = joinTeamUseCase.joinTeam(teamCode)
            if (joinResponse is Result.Success) {
                val user = getUserUseCase.run()?.toUser()
                joinResponse.data?.let { team ->
                    val constraintCheckResult = checkJoinConstraints(team.data.id, user)
                    // Refresh the team:
                    refreshTeamsUseCase.run()
                    // Refetched after the refresh; if the fetch returns null data, the team from
                    // the join response is used instead.
                    val updatedTeam =
                        (getTeamForIdUseCase.fetchTeamWithUser(FetchTeamWithUserUseCase.TeamIdParams(team.data.id)) as Result.Success<Team>).data
                            ?: team
                    // isUserAdmin is true when the team's admin equals the current user's uid.
                    mutableViewState.value = JoinViewState.TeamJoinedState(
                        updatedTeam,
                        updatedTeam.data.admin == user?.uid,
                        constraintCheckResult
                    )
                }
            } else if (joinResponse is Result.Failure) {
                emitError(joinResponse.exception)
            }
        }
    }

    /**
     * Returns a string resource explaining why the join was redundant, or null. The admin check
     * takes priority over the membership check, and any non-Success fetch yields null.
     */
    private suspend fun checkJoinConstraints(teamCode: String, user: User?): Int? {
        return when (val result = getTeamForIdUseCase.fetchTeamWithUser(FetchTeamWithUserUseCase.TeamIdParams(teamCode))) {
            is Result.Success -> {
                val team = result.data
                when {
                    // A null team counts as not admin.
                    team?.isCurrentUserAdmin ?: false -> R.string.error_already_admin
                    // Matches a member whose uid equals the user's uid.
                    team?.data?.memberDetails
                        ?.firstOrNull { it.uid == user?.uid } != null -> R.string.error_already_in_challenge // User is already in challenge
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * An ApiException with code 404 gets the not-found title and body; anything else, including
     * null, gets the generic message with no title.
     */
    private fun emitError(e: Exception?) {
        e?.printStackTrace()
        val errorState = if (e is ApiException && e.code == 404) {
            JoinViewState.ErrorState(
                R.string.error_code_not_found_title,
                R.string.error_code_not_found_body
            )
        } else {
            JoinViewState.ErrorState(messageResId = R.string.error_unknown_error)
        }
        mutableViewState.value = errorState
    }
}
