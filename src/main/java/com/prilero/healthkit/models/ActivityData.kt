/*
 * Carries one activity's name, calories and optional start and end dates.
 */
package com.prilero.healthkit.models

import java.util.Date

data class ActivityData(
    val activityName: String?, val calories: Double,
    val startDate: Date?, val endDate: Date?
)
