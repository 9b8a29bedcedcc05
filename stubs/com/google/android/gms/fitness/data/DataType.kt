// Stand-in for Google Fit's data model (play-services-fitness, not served).
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class Field private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val FIELD_CALORIES = Field("calories")
    }
}

class DataType private constructor(val name: String, val fields: List<Field>, internal val readScope: String) {
    companion object {
        private const val ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read"

        @JvmField val TYPE_CALORIES_EXPENDED = DataType("com.google.calories.expended", listOf(Field.FIELD_CALORIES), ACTIVITY_READ)
        @JvmField val AGGREGATE_CALORIES_EXPENDED = DataType("com.google.calories.expended", listOf(Field.FIELD_CALORIES), ACTIVITY_READ)
    }
}

/**
 * Holds only a number and prints it; the library's Value also has typed readers such as asFloat
 * and asInt, which this stub lacks.
 */
class Value(private val number: Number) {
    override fun toString() = number.toString()
}

class DataPoint(val dataType: DataType, private val startMillis: Long, private val endMillis: Long, private val values: Map<Field, Value>) {
    fun getValue(field: Field): Value = values[field] ?: throw IllegalArgumentException("$field not on ${dataType.name}")
    fun getStartTime(timeUnit: TimeUnit) = timeUnit.convert(startMillis, TimeUnit.MILLISECONDS)
    fun getEndTime(timeUnit: TimeUnit) = timeUnit.convert(endMillis, TimeUnit.MILLISECONDS)
}

class DataSet(val dataType: DataType, val dataPoints: List<DataPoint>)

class Bucket(val activity: String, private val startMillis: Long, private val endMillis: Long, val dataSets: List<DataSet>) {
    fun getStartTime(timeUnit: TimeUnit) = timeUnit.convert(startMillis, TimeUnit.MILLISECONDS)
    fun getEndTime(timeUnit: TimeUnit) = timeUnit.convert(endMillis, TimeUnit.MILLISECONDS)
}
