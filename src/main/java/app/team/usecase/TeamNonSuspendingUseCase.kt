/*
 * Holds a team repository under the non-suspending base and declares no operations.
 */
package app.team.usecase

import app.soltatia.repository.TeamRepository
import app.soltatia.usecases.NonSuspendingBaseUseCase

class TeamNonSuspendingUseCase(private val teamRepo: TeamRepository) : NonSuspendingBaseUseCase {


}
