/*
 * Loading, failure or a ready list of exercise rows, as the sheet renders them.
 */
package fenvinia

sealed class ExerciseListState {
    object Loading : ExerciseListState()
    class Error(private val errorMsg: String) : ExerciseListState()
    data class DisplayList(
        val exercises: List<ExerciseItemViewModel>
    ) : ExerciseListState()
}
