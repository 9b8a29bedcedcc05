/*
 * Runs team member actions against the current team and reports each outcome through a LiveData
 * event stream. setTeam must be called first; until then leaveTeam and removeMember return without
 * launching work or emitting any event. Each action launches a coroutine, calls its use case with
 * the team's data id and maps the result to events.
 */
package app.soltatia.ui.challengesettings.memberlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.domain.TruncatedUser
import app.soltatia.extensions.getFailureOrNull
import app.soltatia.extensions.getSuccessOrNull
import app.soltatia.extensions.launchWithHandler
import app.soltatia.ui.challengesettings.memberlist.MemberListEvent.MemberActionFailed
import app.soltatia.ui.challengesettings.memberlist.MemberListEvent.MemberActionSucceeded
import app.soltatia.ui.challengesettings.memberlist.MemberListEvent.ShowErrorMessage
import app.soltatia.usecases.mappers.Team
import app.team.usecase.TeamMembersUseCase
import app.team.usecase.TeamObserverUseCase
import base.BaseViewModel
import javax.inject.Inject

class MemberListViewModel @Inject constructor(
        private val removeTeamMemberUseCase: TeamObserverUseCase,
        private val leaveTeamUseCase: TeamMembersUseCase):BaseViewModel(){
    private var team:Team? = null

    private var mutableEvents = MutableLiveData<MemberListEvent>()
    val events : LiveData<MemberListEvent> = mutableEvents

    fun leaveTeam(truncatedUser: TruncatedUser) {
        team?.let { _team ->
            viewModelScope.launchWithHandler {
                // Only the team id is sent here; truncatedUser is used just to tag the resulting
                // event.
                val result = leaveTeamUseCase.execute(TeamMembersUseCase.Params(_team.data.id))
                if (result.getSuccessOrNull() != null) {
                    mutableEvents.value = MemberActionSucceeded(truncatedUser)
                } else if (result.getFailureOrNull() != null) {
                    mutableEvents.value = MemberActionFailed(truncatedUser)
                    // Two values are set back to back: an active observer receives both in order,
                    // while an inactive one only gets the error message once it becomes active.
                    mutableEvents.value = ShowErrorMessage(R.string.error_unknown_error)
                }
            }
        }
    }

    fun removeMember(truncatedUser: TruncatedUser) {
        team?.let { _team ->
            viewModelScope.launchWithHandler {
                // Unlike leaveTeam, this call passes the member's uid along with the team id.
                val result = removeTeamMemberUseCase.execute(TeamObserverUseCase.Params(_team.data.id, truncatedUser.uid))
                if (result.getSuccessOrNull() != null) {
                    mutableEvents.value = MemberActionSucceeded(truncatedUser)
                } else if (result.getFailureOrNull() != null) {
                    mutableEvents.value = MemberActionFailed(truncatedUser)
                    mutableEvents.value = ShowErrorMessage(R.string.error_unknown_error)
                }
            }
        }
    }


    fun setTeam(team:Team){
        this.team = team
    }
}
