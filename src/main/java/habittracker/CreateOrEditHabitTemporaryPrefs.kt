/*
 * Holds a habit name and a weekly target as optional text, both null by default.
 */
package habittracker

data class CreateOrEditHabitTemporaryPrefs(
    val habitName: String? = null,
    val weeklyTarget: String? = null
)
