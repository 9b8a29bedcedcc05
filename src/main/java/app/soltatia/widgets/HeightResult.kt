/*
 * Holds a picked height as two digit strings plus their unit.
 */
package app.soltatia.widgets

import app.soltatia.uimodel.profile.MeasurementUnit

data class HeightResult(
    val majorValue: String,
    val minorValue: String,
    val unit: MeasurementUnit
)
