/*
 * Forwards habit tracker operations to the API without mapping or validating anything. Every
 * method wraps its single API call in SafeApiCall.safeApiCall with the same injected coroutine
 * context. Each inferred return type is therefore whatever that wrapper produces for the API call.
 */
package datasource

import app.soltatia.data.HabitTrackerNetworkSource
import app.soltatia.data.remote.api.HabitTrackerApis
import app.soltatia.domain.CreateOrEditHabitRequest
import app.soltatia.domain.LogHabitRequest
import app.network.SafeApiCall
import kotlin.coroutines.CoroutineContext

/**
 * executionContext is not used directly here; it is handed unchanged to every safeApiCall
 * invocation.
 */
internal class HabitTrackerRemoteSource(
    private val habitTrackerApis: HabitTrackerApis,
    private val executionContext: CoroutineContext
) :
    HabitTrackerNetworkSource {
    override suspend fun deleteHabit(id: String) = SafeApiCall.safeApiCall(executionContext) {
        habitTrackerApis.deleteHabit(id)
    }

    /**
     * The date is passed straight to getWeekData as the given string.
     */
    override suspend fun getWeekData(date: String) =
        SafeApiCall.safeApiCall(executionContext) {
            habitTrackerApis.getWeekData(date)
        }

    /**
     * The id picks the habit, and the request carries the new values. updateHabit uses the same
     * request type as createHabit.
     */
    override suspend fun updateHabit(
        id: String,
        request: CreateOrEditHabitRequest
    ) = SafeApiCall.safeApiCall(executionContext) {
        habitTrackerApis.updateHabit(id, request)
    }

    override suspend fun logHabit(request: LogHabitRequest) =
        SafeApiCall.safeApiCall(executionContext) {
            habitTrackerApis.logHabit(request)
        }

    /**
     * Unlike updateHabit, no id is sent with the request.
     */
    override suspend fun createHabit(request: CreateOrEditHabitRequest) =
        SafeApiCall.safeApiCall(executionContext) {
            habitTrackerApis.createHabit(request)
        }

    override suspend fun getHabitSuggestions() =
        SafeApiCall.safeApiCall(executionContext) {
            habitTrackerApis.getHabitSuggestions()
        }
}
