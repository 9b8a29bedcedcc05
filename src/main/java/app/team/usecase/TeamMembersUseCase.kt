/*
 * Both methods pass only the team id to TeamRepository.leaveTeam. Params and LeaveTeamParam carry
 * the same single field, so either call gives the same result.
 */
package app.team.usecase

import app.soltatia.repository.TeamRepository
import app.soltatia.usecases.BaseUseCase

/**
 * The signed-in user leaves a team (POST team/{id}/leave); the result is the team as it stands
 * after leaving.
 */
class TeamMembersUseCase(private val teamRepo: TeamRepository) : BaseUseCase {

    data class Params(val teamId: String)

    data class LeaveTeamParam(val teamId: String)

    suspend fun execute(param: Params) = teamRepo.leaveTeam(param.teamId)

    suspend fun leaveTeam(param: LeaveTeamParam) = teamRepo.leaveTeam(param.teamId)
}
