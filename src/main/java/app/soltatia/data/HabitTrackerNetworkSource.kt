package app.soltatia.data

import app.soltatia.domain.CreateOrEditHabitRequest
import app.soltatia.domain.LogHabitRequest

interface HabitTrackerNetworkSource {
    /**
     * getWeekData takes the date as a string rather than a typed date.
     */
    suspend fun getHabitSuggestions(): Any?
    suspend fun getWeekData(date: String): Any?
    suspend fun deleteHabit(habitId: String): Any?
    suspend fun createHabit(createHabitRequest: CreateOrEditHabitRequest): Any?
    suspend fun updateHabit(habitId: String, createHabitRequest: CreateOrEditHabitRequest): Any?
    suspend fun logHabit(logHabitRequest: LogHabitRequest): Any?
}
