package usecase

import app.soltatia.domain.HabitResponse
import app.soltatia.domain.LogHabitRequest
import app.soltatia.repository.HabitTrackerRepository
import model.Result

/** Logs or unlogs a habit's day (`PUT habit-tracker/week/day`); the answer carries the week with its streaks. */
class HabitStreakUseCase(private val habitTrackerRepo: HabitTrackerRepository) {
    /**
     * Unlike create and edit, the payload is HabitResponse; unchecked, so a mismatch surfaces only
     * when read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(request: LogHabitRequest) =
        habitTrackerRepo.logHabit(request) as Result<HabitResponse?>
}
