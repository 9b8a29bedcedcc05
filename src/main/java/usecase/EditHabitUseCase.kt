/*
 * Sends a habit's new name and weekly target to the repository as one request and returns the
 * outcome, cast unchecked to Result<WeekData?>.
 */
package usecase

import app.soltatia.domain.CreateOrEditHabitRequest
import app.soltatia.domain.WeekData
import app.soltatia.repository.HabitTrackerRepository
import model.Result

/** Renames a habit or changes its weekly target (`PUT habit-tracker/{id}`). */
class EditHabitUseCase(private val habitTrackerRepo: HabitTrackerRepository) {
    /**
     * Both fields are sent together, so a rename must still carry the target.
     */
    data class EditHabitParams(val habitId: String, val name: String, val weeklyTarget: Int)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(params: EditHabitParams) =
        habitTrackerRepo.updateHabit(params.habitId, CreateOrEditHabitRequest(params.name, params.weeklyTarget)) as Result<WeekData?>
}
