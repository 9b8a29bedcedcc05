/*
 * Converts LogHabitRequest to and from a JSON object with six keys, using Moshi adapters obtained
 * once in the constructor and reused on every call. fromJson reads the names in whatever order
 * they arrive and keeps each value in a local variable. It builds the request only after the whole
 * object is read, so missing required fields are reported at the end. toJson always writes the
 * same six names in a fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LogHabitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LogHabitRequest>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0 to 5 must follow this
     * order; reordering the list breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("habitId", "day", "logged",
            "weekId", "rank", "position")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "habitId")

    /**
     * The boxed Integer type lets day and position accept JSON null, unlike intAdapter, which is
     * used for rank.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "day")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "logged")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

    override fun fromJson(reader: JsonReader): LogHabitRequest {
        var habitId: String? = null
        var day: Int? = null
        var logged: Boolean? = null
        var weekId: String? = null
        var rank: Int? = null
        var position: Int? = null
        // Separates an absent position from an explicit null: {"position": null} sets this flag
        // and passes null to the constructor, while a missing key leaves the constructor default
        // in place.
        var positionSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> habitId = stringAdapter.fromJson(reader)
                1 -> day = integerAdapter.fromJson(reader)
                2 -> logged = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("logged", "logged", reader)
                3 -> weekId = stringAdapter.fromJson(reader)
                4 -> rank = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("rank", "rank", reader)
                5 -> {
                    position = integerAdapter.fromJson(reader)
                    positionSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // logged and rank are checked only here, so {"day": 3} fails with missingProperty for
        // logged, and only after the object has been fully consumed.
        if (positionSet) {
            return LogHabitRequest(
                    habitId = habitId,
                    day = day,
                    logged = logged ?: throw missingProperty("logged", "logged", reader),
                    weekId = weekId,
                    rank = rank ?: throw missingProperty("rank", "rank", reader),
                    position = position
            )
        }
        // Without "position" in the JSON, the class's default value is used.
        return LogHabitRequest(
                habitId = habitId,
                day = day,
                logged = logged ?: throw missingProperty("logged", "logged", reader),
                weekId = weekId,
                rank = rank ?: throw missingProperty("rank", "rank", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LogHabitRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("habitId")
        stringAdapter.toJson(writer, value.habitId)
        writer.name("day")
        integerAdapter.toJson(writer, value.day)
        writer.name("logged")
        booleanAdapter.toJson(writer, value.logged)
        writer.name("weekId")
        stringAdapter.toJson(writer, value.weekId)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        // All six names are written even when their values are null; the writer's serializeNulls
        // setting decides whether those null pairs appear.
        writer.name("position")
        integerAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    /**
     * The capacity 37 is the label's exact length: 21 for the prefix, 15 for LogHabitRequest and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LogHabitRequest").append(')')
    }
}
