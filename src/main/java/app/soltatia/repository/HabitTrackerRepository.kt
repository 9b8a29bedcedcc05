/*
 * Forwards each habit call to the network source and returns its result unchanged, with no
 * validation or caching here.
 */
package app.soltatia.repository

import app.soltatia.data.HabitTrackerNetworkSource
import app.soltatia.domain.CreateOrEditHabitRequest
import app.soltatia.domain.LogHabitRequest

// User habit tracking CRUD operations.
class HabitTrackerRepository(private val habitTrackerNetworkSource: HabitTrackerNetworkSource) {
    suspend fun createHabit(body: CreateOrEditHabitRequest) =
        habitTrackerNetworkSource.createHabit(body)

    /**
     * The date string goes through unparsed, so its format is whatever the network source accepts.
     */
    suspend fun getWeekData(date: String) =
        habitTrackerNetworkSource.getWeekData(date)

    /**
     * The habit id is passed beside the body, not read from it.
     */
    suspend fun updateHabit(id: String, body: CreateOrEditHabitRequest) =
        habitTrackerNetworkSource.updateHabit(id, body)

    suspend fun getHabitSuggestions() =
        habitTrackerNetworkSource.getHabitSuggestions()

    suspend fun deleteHabit(id: String) =
        habitTrackerNetworkSource.deleteHabit(id)

    suspend fun logHabit(body: LogHabitRequest) =
        habitTrackerNetworkSource.logHabit(body)
}
