/*
 * Loads a team's members and removes members for the team list screen, publishing every outcome as
 * a TeamListViewState on one LiveData. setTeamId starts a load. removeMember calls the removal use
 * case, and on success refreshes teams and loads again so the list reflects the change. Work is
 * bracketed by LoadingState(true) and LoadingState(false).
 */
package app.soltatia.ui.teamList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.extensions.getFailureOrNull
import app.soltatia.extensions.getSuccessOrNull
import app.soltatia.extensions.launchWithHandler
import app.soltatia.ui.teamList.TeamListViewState.ErrorState
import app.soltatia.ui.teamList.TeamListViewState.LoadingState
import app.soltatia.ui.teamList.TeamListViewState.RemovedState
import app.soltatia.ui.teamList.TeamListViewState.TeammatesState
import app.soltatia.usecases.mappers.Team
import base.BaseViewModel
import javax.inject.Inject
import logging.ErrorLogger
import model.Result
import app.team.usecase.FetchTeamWithUserUseCase
import app.team.usecase.RefreshTeamsUseCase
import app.team.usecase.TeamObserverUseCase

class TeamViewModel @Inject constructor(
    private val getTeamForIdUseCase: FetchTeamWithUserUseCase,
    private val removeTeamMemberUseCase: TeamObserverUseCase,
    private val refreshTeamsUseCase: RefreshTeamsUseCase
) : BaseViewModel() {

    private val mutableViewState = MutableLiveData<TeamListViewState>()
    val viewState: LiveData<TeamListViewState> = mutableViewState

    private fun loadTeam(teamId: String) {
        viewModelScope.launchWithHandler {
            mutableViewState.value = LoadingState(true)

            when (val teamResult = getTeamForIdUseCase.fetchTeamWithUser(FetchTeamWithUserUseCase.TeamIdParams(teamId))) {
                is Result.Success -> {
                    mutableViewState.value = LoadingState(false)
                    // A null success value clears the loader but publishes no list.
                    teamResult.value?.run {
                        publishTeam(this)
                    }
                }

                is Result.Failure -> {
                    // A fetch failure is only logged; no ErrorState reaches the screen, and the
                    // previously shown list stays.
                    mutableViewState.value = LoadingState(false)
                    ErrorLogger.d(teamResult.error)
                }
            }
        }
    }

    private fun publishTeam(team: Team) {
        val teammates = team.data.memberDetails

        // When memberDetails is null, nothing is published.
        if (teammates != null) {
            val admin = team.data.adminDetails

            if (admin != null) {
                val finalList = arrayListOf(admin)
                // Admin first, then every member with a different uid, so the admin appears once:
                // members [A, B, C] with admin A give [A, B, C]; admin D outside them gives [D, A,
                // B, C].
                finalList.addAll(teammates.filter { it.uid != admin.uid })

                mutableViewState.value = TeammatesState(finalList.toList())
            } else {
                mutableViewState.value = TeammatesState(teammates)
            }
        }
    }

    private fun refreshThenLoad(teamId: String) {
        viewModelScope.launchWithHandler {
            if (refreshTeamsUseCase.refresh()) {
                loadTeam(teamId)
            } else {
                // When refresh reports false, the list is not reloaded and only the loader that
                // removeMember turned on is cleared.
                mutableViewState.value = LoadingState(false)
            }
        }
    }

    fun setTeamId(teamId: String) {
        loadTeam(teamId)
    }

    fun removeMember(teamId: String, userId: String) {
        mutableViewState.value = LoadingState(true)

        viewModelScope.launchWithHandler {
            val result = removeTeamMemberUseCase.removeTeamMember(TeamObserverUseCase.RemoveTeamMemberParams(teamId, userId))

            result.getSuccessOrNull()?.run {
                // Emitted while the loader is still on; loadTeam or the false branch of
                // refreshThenLoad clears it later.
                mutableViewState.value = RemovedState
                refreshThenLoad(teamId)
            }

            result.getFailureOrNull()?.run {
                // Two separate values, so an active observer first hides the loader and then shows
                // the error toast.
                mutableViewState.value = LoadingState(false)
                mutableViewState.value = ErrorState(message)
            }
        }
    }
}
