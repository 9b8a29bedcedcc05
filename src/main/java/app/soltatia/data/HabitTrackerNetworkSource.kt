package app.soltatia.data

import app.soltatia.domain.CreateOrEditHabitRequest
import app.soltatia.domain.LogHabitRequest

interface HabitTrackerNetworkSource {
    /**
     * getHabitLogsForDate takes the date as a string rather than a typed date.
     */
    suspend fun getHabits(): Any?
    suspend fun getHabitLogsForDate(date: String): Any?
    suspend fun getHabit(habitId: String): Any?
    suspend fun createHabit(createHabitRequest: CreateOrEditHabitRequest): Any?
    suspend fun updateHabit(habitId: String, createHabitRequest: CreateOrEditHabitRequest): Any?
    suspend fun logHabit(logHabitRequest: LogHabitRequest): Any?
}
