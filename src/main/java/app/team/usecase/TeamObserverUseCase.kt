/*
 * Both methods pass the team id, then the user id, to TeamRepository.removeTeamMember. Params and
 * RemoveTeamMemberParams hold the same two fields, so the two calls are interchangeable.
 */
package app.team.usecase

import app.soltatia.repository.TeamRepository
import app.soltatia.usecases.BaseUseCase

/**
 * The team's admin removes a member from the team (DELETE team/{teamId}/user/{uid}).
 */
class TeamObserverUseCase(private val teamRepo: TeamRepository) : BaseUseCase {

    data class Params(val teamId: String, val userId: String)

    data class RemoveTeamMemberParams(val teamId: String, val userId: String)

    suspend fun execute(param: Params) = teamRepo.removeTeamMember(param.teamId, param.userId)

    suspend fun removeTeamMember(param: RemoveTeamMemberParams) = teamRepo.removeTeamMember(param.teamId, param.userId)
}
