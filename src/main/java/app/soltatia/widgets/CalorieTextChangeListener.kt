package app.soltatia.widgets

/**
 * Receives each new calorie total whenever the displayed value changes.
 */
interface CalorieTextChangeListener {
    fun onCaloriesChanged(updatedCalorie: Long)
}
