/*
 * Converts between the parsed activities file and WorkoutActivityData by reading the whole JSON
 * tree into maps and lists and picking the fields out of them.
 */
package app.soltatia.utils.loggingworkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes LogWorkoutUtils.WorkoutActivityData as a JSON object.
 */
class LogWorkoutUtils_WorkoutActivityDataJsonAdapter(
    @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<LogWorkoutUtils.WorkoutActivityData>() {

    override fun fromJson(reader: JsonReader): LogWorkoutUtils.WorkoutActivityData {
        val root = reader.readJsonValue() as Map<*, *>
        return LogWorkoutUtils.WorkoutActivityData((root["activities"] as List<*>).map {
            val type = it as Map<*, *>
            LogWorkoutUtils.WorkoutType(
                type["name"] as String,
                (type["title"] ?: type["name"]) as String,
                (type["mets"] as List<*>).map { met -> (met as Number).toDouble() }
            )
        })
    }

    override fun toJson(writer: JsonWriter, value_: LogWorkoutUtils.WorkoutActivityData?) {
        // A null value writes JSON null; otherwise the same three keys are written back for each
        // type.
        writer.jsonValue(value_?.let {
            mapOf("activities" to it.activities.map { type ->
                mapOf("name" to type.name, "title" to type.title, "mets" to type.mets)
            })
        })
    }
}
