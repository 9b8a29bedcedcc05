// Stand-in for Google Fit's read request (play-services-fitness, not served).
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.TimeUnit

/**
 * Keeps only the aggregated types and the time range in milliseconds; bucketing and server queries
 * are ignored, unlike Google Fit.
 */
class DataReadRequest private constructor(val aggregatedDataTypes: List<DataType>, val startTimeMillis: Long, val endTimeMillis: Long) {

    class Builder {
        private val types = mutableListOf<DataType>()
        private var start = 0L
        private var end = 0L

        fun aggregate(dataType: DataType) = apply { types.add(dataType) }
        fun setTimeRange(start: Long, end: Long, timeUnit: TimeUnit) = apply {
            this.start = timeUnit.toMillis(start)
            this.end = timeUnit.toMillis(end)
        }
        fun bucketByActivitySegment(minDuration: Int, timeUnit: TimeUnit) = this
        fun enableServerQueries() = this
        fun build() = DataReadRequest(types, start, end)
    }
}
