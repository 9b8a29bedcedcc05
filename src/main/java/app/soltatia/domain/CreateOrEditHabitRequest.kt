/*
 * Holds a habit's name and target; Moshi reads it through CreateOrEditHabitRequestJsonAdapter.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrEditHabitRequest(val name: String, val target: Int)
