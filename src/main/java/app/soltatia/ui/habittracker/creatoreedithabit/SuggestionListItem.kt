package app.soltatia.ui.habittracker.creatoreedithabit

import app.soltatia.domain.HabitSuggestion

/** A row of the suggestion list: a category's title, or the category's suggestions. */
sealed class SuggestionListItem {
    data class Header(val title: String) : SuggestionListItem()
    data class Suggestions(val suggestions: List<HabitSuggestion>) : SuggestionListItem()
}

/**
 * Another name for the same type, so both names match the same when branches.
 */
typealias HabitEditItem = SuggestionListItem
