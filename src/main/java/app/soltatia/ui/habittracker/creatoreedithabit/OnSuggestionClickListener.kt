package app.soltatia.ui.habittracker.creatoreedithabit

import app.soltatia.domain.HabitSuggestion

/**
 * Receives the suggestion a user tapped in the suggestions list.
 */
fun interface OnSuggestionClickListener {

    /**
     * Called when the user selects an habit suggestion item
     */
    fun onSuggestionClick(habitSuggestion: HabitSuggestion)
}
