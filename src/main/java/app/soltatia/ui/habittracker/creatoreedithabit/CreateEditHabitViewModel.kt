/*
 * Drives the create/edit habit screen: it loads grouped habit suggestions on construction, tracks
 * the form's name and weekly target, validates input, and calls the create, edit or delete use
 * case, publishing each outcome through state. The form lives in prefs and is compared against the
 * snapshot given to setInitialPref, which must run before hasChanges, deleteHabit or editHabit's
 * duplicate check reads that lateinit snapshot. A non-null habitId marks an existing habit, which
 * changes how hasChanges compares names.
 */
package app.soltatia.ui.habittracker.creatoreedithabit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.extensions.launchWithHandler
import base.BaseViewModel
import logging.ErrorLogger
import model.Result
import habitform.CreateEditHabitPref
import usecase.CreateHabitUseCase
import usecase.DeleteHabitUseCase
import usecase.EditHabitUseCase
import usecase.HabitLoadUseCase
import java.util.Locale
import javax.inject.Inject

class CreateEditHabitViewModel @Inject constructor(
    private val createHabitUseCase: CreateHabitUseCase,
    private val editHabitUseCase: EditHabitUseCase,
    private val deleteHabitUseCase: DeleteHabitUseCase,
    private val habitSuggestionsUseCase: HabitLoadUseCase
) : BaseViewModel() {
    private val mutableState = MutableLiveData<CreateEditHabitState>()
    val state: LiveData<CreateEditHabitState>
        get() = mutableState
    private val mutablePref = MutableLiveData<CreateEditHabitPref>()
    val prefs: LiveData<CreateEditHabitPref>
        get() = mutablePref

    /**
     * Snapshot of the form as first shown; later edits go only to mutablePref, so this stays the
     * baseline for the change and duplicate checks.
     */
    private lateinit var initialTempPref: CreateEditHabitPref
    var habitId: String? = null
    /**
     * Names that createHabit checks for case-insensitive duplicates; while null, that duplicate
     * check never fails.
     */
    var availableHabitNames: Array<String>? = null

    init {
        loadSuggestions()
    }

    /**
     * Builds the suggestion rows in ascending priority order, with a Header row followed by a
     * Suggestions row for each category, leaving out categories that have no suggestions. For
     * priorities 2 (two items), 1 (none) and 0 (one item), the list is Header 0, Suggestions 0,
     * Header 2, Suggestions 2. A success with a null value publishes nothing.
     */
    private fun loadSuggestions() {
        viewModelScope.launchWithHandler {
            when (val categories = habitSuggestionsUseCase()) {
                is Result.Success -> {
                    categories.value?.also { suggestionCategories ->
                        val items = mutableListOf<SuggestionListItem>().also { listItems ->
                            for (category in suggestionCategories.sortedBy { it.priority }) {
                                if (category.suggestions.isNotEmpty()) {
                                    listItems.add(SuggestionListItem.Header(category.category))
                                    listItems.add(SuggestionListItem.Suggestions(category.suggestions))
                                }
                            }
                        }
                        mutableState.value = CreateEditHabitState.SuggestionsLoaded(items)
                    }
                }
                is Result.Failure -> {
                    mutableState.value =
                        CreateEditHabitState.ErrorState.GenericError
                    ErrorLogger.logger.e(categories.exception, categories.message)
                }
            }
        }
    }

    /**
     * Logs the failure, then picks NetworkError only when the message text contains the
     * UnknownHostException class name; any other message gives UnexpectedError.
     */
    private fun reportError(e: Result.Failure) {
        ErrorLogger.logger.e(e.exception, e.message)
        mutableState.value = if (e.message.contains("java.net.UnknownHostException")) {
            CreateEditHabitState.ErrorState.NetworkError
        } else {
            CreateEditHabitState.ErrorState.UnexpectedError
        }
    }

    private fun isSamePref(
        initialPref: CreateEditHabitPref,
        newPref: CreateEditHabitPref
    ): Boolean {
        // True only when both name and target match, so changing either one reads as a change
        // for a new habit.
        return newPref.name == initialPref.name && newPref.weeklyTarget == initialPref.weeklyTarget
    }

    private fun containsHabitName(name: String, availableHabitNames: Array<String>?): Boolean {
        // Case-insensitive, so "read" matches "Read"; a null array yields false.
        return availableHabitNames?.any { it.equals(name, ignoreCase = true) } ?: false
    }

    // Only reports a duplicate while the weekly target is still the initial one
    private fun matchesSuggestedName(name: String, availableHabitNames: Array<String>?): Boolean {
        // Upper-cases the name with the default locale and needs an exact array entry, so "read"
        // matches "READ" but not "Read"; with no current form the result is false.
        return mutablePref.value?.let {
            it.weeklyTarget == initialTempPref.weeklyTarget &&
                    availableHabitNames?.contains(name.uppercase(Locale.getDefault())) ?: false
        } ?: false

    }

    private fun isBlank(name: String) = name.isEmpty()

    private fun isValidWeeklyTarget(weeklyTarget: Int): Boolean {
        // Zero and negative targets are rejected; 1 is the smallest accepted value.
        return weeklyTarget >= 1
    }

    private fun isSameHabit(
        initialPref: CreateEditHabitPref,
        newPref: CreateEditHabitPref
    ): Boolean {
        // An existing habit needs both fields equal ignoring name case; a new habit needs both
        // fields equal exactly.
        return if (habitId != null) {
            isSameHabitIgnoreCase(initialPref, newPref)
        } else {
            isSamePref(initialPref, newPref)
        }
    }

    private fun isSameHabitIgnoreCase(
        initialPref: CreateEditHabitPref,
        newPref: CreateEditHabitPref
    ): Boolean {
        return newPref.name.equals(initialPref.name, ignoreCase = true)
                && newPref.weeklyTarget == initialPref.weeklyTarget
    }

    /**
     * False when no form has been set or the form equals the snapshot. With a snapshot of
     * "Read"/"3" and a form of "read"/"3", an existing habit counts as unchanged, while a new
     * habit counts as changed.
     */
    fun hasChanges(): Boolean {
        val preference = mutablePref.value
        return !(preference == null || isSameHabit(initialTempPref, preference))
    }

    fun setInitialPref(createEditHabitPref: CreateEditHabitPref) {
        initialTempPref = createEditHabitPref
        mutablePref.value = createEditHabitPref
    }

    fun updateHabitName(habitName: String) {
        mutablePref.value = mutablePref.value?.copy(name = habitName)
    }

    fun updateWeeklyTarget(weeklyTarget: String) {
        mutablePref.value = mutablePref.value?.copy(weeklyTarget = weeklyTarget)
    }

    /**
     * Uses its own habitId and availableHabitNames parameters rather than the properties of the
     * same names, and checks only for a blank name and a suggested-name clash before sending the
     * update.
     */
    fun editHabit(
        habitId: String,
        habitName: String,
        availableHabitNames: Array<String>,
        weeklyTarget: Int
    ) {
        viewModelScope.launchWithHandler {
            if (isBlank(habitName)) {
                mutableState.value = CreateEditHabitState.ErrorState.EmptyFieldsError
                return@launchWithHandler
            }
            if (matchesSuggestedName(habitName, availableHabitNames)) {
                mutableState.value = CreateEditHabitState.ErrorState.DuplicateHabitNameError
                return@launchWithHandler
            }

            // Loading is published only after validation passes; a success with a null value
            // leaves the state at Loading.
            mutableState.value = CreateEditHabitState.Loading
            when (val result = editHabitUseCase(
                EditHabitUseCase.EditHabitParams(
                    habitId,
                    habitName,
                    weeklyTarget
                )
            )) {
                is Result.Success -> {
                    result.value?.also {
                        mutableState.value = CreateEditHabitState.HabitUpdated(it)
                    }
                }
                is Result.Failure -> {
                    reportError(result)
                    ErrorLogger.logger.e(result.exception, result.message)
                }
            }
        }
    }

    /**
     * Checks run in order: blank name, weekly target below 1, then duplicate name. The first
     * failure is published and ends the call. The duplicate check reads the availableHabitNames
     * property, and isSuggested only chooses which duplicate error is shown.
     */
    fun createHabit(
        habitName: String,
        weeklyTarget: Int,
        isSuggested: Boolean = false
    ) {
        viewModelScope.launchWithHandler {
            if (isBlank(habitName)) {
                mutableState.value = CreateEditHabitState.ErrorState.EmptyFieldsError
                return@launchWithHandler
            }
            if (!isValidWeeklyTarget(weeklyTarget)) {
                mutableState.value = CreateEditHabitState.ErrorState.EmptyWeeklyTargetError
                return@launchWithHandler
            }
            if (containsHabitName(habitName, availableHabitNames)) {
                mutableState.value = if (isSuggested) {
                    CreateEditHabitState.ErrorState.DuplicateSuggestedHabitNameError
                } else {
                    CreateEditHabitState.ErrorState.DuplicateHabitNameError
                }
                return@launchWithHandler
            }

            mutableState.value = CreateEditHabitState.Loading
            when (val result = createHabitUseCase(
                CreateHabitUseCase.CreateHabitParams(
                    habitName,
                    weeklyTarget
                )
            )) {
                is Result.Success -> {
                    result.value?.also {
                        mutableState.value = CreateEditHabitState.HabitCreated(it)
                    }
                }
                is Result.Failure -> {
                    reportError(result)
                    ErrorLogger.logger.e(result.exception, result.message)
                }
            }
        }
    }

    fun deleteHabit() {
        // Without an id nothing is launched and no state is published.
        val id = habitId ?: return
        viewModelScope.launchWithHandler {
            mutableState.value = CreateEditHabitState.Loading
            when (val result = deleteHabitUseCase(id)) {
                is Result.Success -> {
                    // The name reported is the snapshot name, not any later edit made in the form.
                    mutableState.value = CreateEditHabitState.HabitDeleted(id, initialTempPref.name)
                }
                is Result.Failure -> {
                    reportError(result)
                }
            }
        }
    }

    companion object
}
