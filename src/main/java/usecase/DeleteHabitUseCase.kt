/*
 * Passes the habit id to the repository's delete call and returns its outcome, cast unchecked to
 * Result<Any?>.
 */
package usecase

import app.soltatia.repository.HabitTrackerRepository
import model.Result

/** Deletes a habit (`DELETE habit-tracker/{id}`). */
class DeleteHabitUseCase(private val habitTrackerRepo: HabitTrackerRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(habitId: String) =
        habitTrackerRepo.deleteHabit(habitId) as Result<Any?>
}
