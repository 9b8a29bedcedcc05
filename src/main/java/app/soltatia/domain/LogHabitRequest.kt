/*
 * Moshi-serializable habit-logging data; only position has a default, null, so every other field
 * must be passed.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogHabitRequest (val habitId: String?, val day: Int?, val logged: Boolean, val weekId:
String?, val rank: Int, val position: Int? = null)
