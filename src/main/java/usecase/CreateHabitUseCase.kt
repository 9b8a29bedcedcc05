/*
 * Wraps the name and weekly target in a CreateOrEditHabitRequest and returns the repository's
 * result typed as Result<WeekData?>.
 */
package usecase

import app.soltatia.domain.CreateOrEditHabitRequest
import app.soltatia.domain.WeekData
import app.soltatia.repository.HabitTrackerRepository
import model.Result

/** Creates a habit (`POST habit-tracker`). */
class CreateHabitUseCase(private val habitTrackerRepo: HabitTrackerRepository) {
    /**
     * Both values go into the request unchanged; no range or blank check happens here.
     */
    data class CreateHabitParams(val name: String, val weeklyTarget: Int)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(params: CreateHabitParams) =
        habitTrackerRepo.createHabit(CreateOrEditHabitRequest(params.name, params.weeklyTarget)) as Result<WeekData?>
}
