/*
 * Converts between a JSON object and a HabitSuggestion, whose eight properties are all required
 * and non-null. Two delegate adapters cover every property: one string adapter serves the six text
 * fields and one int adapter serves frequency and priority. fromJson accepts keys in any order and
 * ignores unknown ones, holding each value in a nullable local until the object closes, then fails
 * on the first absent property. writeJson always emits all eight keys in declaration order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HabitSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<HabitSuggestion>() {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * requires renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "category", "name", "frequency",
        "period", "priority", "createdAt", "updatedAt")

    /**
     * The name argument only labels error messages; this same adapter also reads and writes
     * category, name, period, createdAt and updatedAt.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "_id")

    /**
     * Shared by frequency and priority; a value like 1.5, or one beyond the int range, makes
     * reading fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "frequency")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "HabitSuggestion" + ")")

    override fun fromJson(reader: JsonReader): HabitSuggestion {
        reader.beginObject()
        var id_: String? = null
        var category_: String? = null
        var name_: String? = null
        var frequency_: Int? = null
        var period_: String? = null
        var priority_: Int? = null
        var createdAt_: String? = null
        var updatedAt_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON key is _id but the local is id_; an explicit "_id": null throws here
                // even though the key is present.
                0 -> id_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "_id", reader)
                1 -> category_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                2 -> name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> frequency_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                4 -> period_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
                5 -> priority_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
                6 -> createdAt_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                7 -> updatedAt_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value consumes any nested object or array whole, so "meta":
                    // {"a": [1, 2]} is passed over in one call.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // createdAt and updatedAt are kept as raw strings; no date format is checked when reading.
        return HabitSuggestion(
            _id = id_ ?: throw Util.missingProperty("_id", "_id", reader),
            category = category_ ?: throw Util.missingProperty("category", "category", reader),
            name = name_ ?: throw Util.missingProperty("name", "name", reader),
            frequency = frequency_ ?: throw Util.missingProperty("frequency", "frequency", reader),
            period = period_ ?: throw Util.missingProperty("period", "period", reader),
            priority = priority_ ?: throw Util.missingProperty("priority", "priority", reader),
            createdAt = createdAt_ ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            updatedAt = updatedAt_ ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HabitSuggestion?) {
        writeJson(writer, value)
    }

    fun writeJson(writer: JsonWriter, value_: HabitSuggestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_._id)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("frequency")
        intAdapter.toJson(writer, value_.frequency)
        writer.name("period")
        stringAdapter.toJson(writer, value_.period)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
