/*
 * Called as a function with Params. The date string reaches the repository as is, with no parsing
 * here, and the result is typed as a Result of a nullable WeekData list.
 */
package usecase

import app.soltatia.domain.WeekData
import app.soltatia.repository.HabitTrackerRepository
import model.Result

/** The habits of the week holding the given date (`GET habit-tracker/week/{date}`). */
class HabitRecordUseCase(private val habitTrackerRepo: HabitTrackerRepository) {
    data class Params(val date: String)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(params: Params) =
        habitTrackerRepo.getWeekData(params.date) as Result<List<WeekData>?>
}
