/*
 * Called as a function through invoke, with no arguments. It makes one repository call and returns
 * that result typed as a Result of a nullable category list.
 */
package usecase

import app.soltatia.domain.HabitSuggestionCategory
import app.soltatia.repository.HabitTrackerRepository
import model.Result

/** The habit suggestions by category (`GET habit-tracker/suggestions`). */
class HabitLoadUseCase(private val habitTrackerRepo: HabitTrackerRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() =
        habitTrackerRepo.getHabitSuggestions() as Result<List<HabitSuggestionCategory>?>
}
