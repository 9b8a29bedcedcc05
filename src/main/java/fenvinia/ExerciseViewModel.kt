/*
 * Loads exercises from the remote API and publishes list state through LiveData for the sheet.
 * loadExercises fetches once, sorts by name and caches the result. search filters that cache, so
 * it only finds exercises after a load has succeeded. Both emit Loading first, then DisplayList or
 * Error.
 */
package fenvinia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.data.remote.api.ExerciseApis
import app.soltatia.domain.Exercise
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExerciseViewModel @Inject constructor(
    private val exerciseApis: ExerciseApis
) : BaseViewModel() {

    private val mutableState = MutableLiveData<ExerciseListState>()
    val state: LiveData<ExerciseListState> = mutableState

    private var exercises : List<Exercise> = emptyList()

    fun loadExercises() {
        mutableState.value = ExerciseListState.Loading
        viewModelScope.launch {
            runCatching {
                exerciseApis.getExercises()
            }.onSuccess { result ->
                exercises = result.sortedBy { exercise -> exercise.name }
                mutableState.value = ExerciseListState.DisplayList(exercises.map { ExerciseItemViewModel(it) })
            }.onFailure { error ->
                error.printStackTrace()
                mutableState.value = ExerciseListState.Error(error.toString())
            }
        }
    }

    private var searchJob : Job? = null
    fun search(query : String) {
        mutableState.value = ExerciseListState.Loading
        // Cancelling the previous job makes this a debounce. With keystrokes 200 ms apart, only
        // the last query outlives its 500 ms delay and gets filtered.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            runCatching {
                // Debounce typing before filtering
                delay(500)
                exercises.filter { it.name.contains(query, true) }
            }.onSuccess { result ->
                mutableState.value = ExerciseListState.DisplayList(result.map { ExerciseItemViewModel(it) })
            }.onFailure { error ->
                error.printStackTrace()
                mutableState.value = ExerciseListState.Error(error.toString())
            }
        }
    }
}
