/*
 * Drops entries whose activity name is exactly "unknown".
 */
@file:JvmName("GoogleFitKt")

package com.prilero.healthkit.clients

import com.prilero.healthkit.models.ActivityData

internal fun filterUnknown(raw: List<ActivityData>) =
    raw.filterNot { it.activityName == "unknown" }
