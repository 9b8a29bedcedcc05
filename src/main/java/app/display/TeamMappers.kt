/*
 * Maps team API results to Team models, marking each team by whether its admin equals
 * currentUserId; failures pass through unchanged.
 */
package app.display

import app.soltatia.domain.TeamResponse
import app.soltatia.usecases.mappers.Team
import model.Result as Resource

fun Resource<List<TeamResponse>?>.mapTeamsResource(currentUserId: String) =
    when (this) {
        is Resource.Success -> {
            val responses = data
            // Null data stays null inside Success rather than becoming an empty list.
            Resource.Success(responses?.map { Team.fromResponse(it, it.admin == currentUserId) })
        }

        is Resource.Failure -> this
    }

fun Resource<TeamResponse>.mapTeamResource(currentUserId: String) =
    when (this) {
        is Resource.Success -> {
            val response = data
            Resource.Success(response?.let { Team.fromResponse(it, it.admin == currentUserId) })
        }

        is Resource.Failure -> this
    }
