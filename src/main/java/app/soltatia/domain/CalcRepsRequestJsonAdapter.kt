/*
 * Converts CalcRepsRequest to and from a JSON object with six keys. Reading matches each key
 * against a fixed options table by index and passes the value to one of three shared adapters
 * (string, integer, double). The object is built only after the whole JSON object has been read.
 * Writing emits the same six keys, in the same order, through the same adapters.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for CalcRepsRequest.
 *
 * This class is generated at compile time by Moshi and handles serialization/deserialization
 * of the Kotlin data class fields to and from JSON.
 */
class CalcRepsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalcRepsRequest>() {
    /**
     * The when cases 0 to 5 in fromJson rely on this name order, so reordering the names without
     * changing the cases would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "reps", "weight", "machineLoad", "durationHours", "durationMinutes")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The boxed type lets a JSON null come back as null instead of a primitive.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "reps")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

    override fun fromJson(reader: JsonReader): CalcRepsRequest {
        // A key missing from the input leaves its local as null, so that field of the result is
        // null.
        var type: String? = null
        var reps: Int? = null
        var weight: Double? = null
        var machineLoad: Double? = null
        var durationHours: Int? = null
        var durationMinutes: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> reps = integerAdapter.fromJson(reader)
                2 -> weight = doubleAdapter.fromJson(reader)
                3 -> machineLoad = doubleAdapter.fromJson(reader)
                4 -> durationHours = integerAdapter.fromJson(reader)
                5 -> durationMinutes = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CalcRepsRequest(type, reps, weight, machineLoad, durationHours, durationMinutes)
    }

    override fun toJson(writer: JsonWriter, value: CalcRepsRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // Write each field to JSON
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("reps")
        integerAdapter.toJson(writer, value.reps)
        writer.name("weight")
        doubleAdapter.toJson(writer, value.weight)
        writer.name("machineLoad")
        doubleAdapter.toJson(writer, value.machineLoad)
        writer.name("durationHours")
        integerAdapter.toJson(writer, value.durationHours)
        writer.name("durationMinutes")
        integerAdapter.toJson(writer, value.durationMinutes)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CalcRepsRequest").append(')')
    }
}
