/*
 * Converts between a JSON object and a HabitSuggestionCategory using three delegate adapters
 * obtained from Moshi when the adapter is built. fromJson scans keys in any order into nullable
 * locals, skipping unknown ones, and builds the category once the object is closed. writeJson
 * emits category, priority and suggestions in that fixed order. Each element of the suggestions
 * list is handled by whichever HabitSuggestion adapter Moshi resolves.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HabitSuggestionCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<HabitSuggestionCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category", "priority", "suggestions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "category")

    /**
     * Reading priority through this adapter makes a fractional or out-of-range number such as 2.5
     * fail instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "priority")

    private val listOfHabitSuggestionAdapter: JsonAdapter<List<HabitSuggestion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HabitSuggestion::class.java), emptySet(),
        "suggestions")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "HabitSuggestionCategory" + ")")

    override fun fromJson(reader: JsonReader): HabitSuggestionCategory {
        reader.beginObject()
        var category_: String? = null
        var priority_: Int? = null
        var suggestions_: List<HabitSuggestion>? = null
        while (reader.hasNext()) {
            // A result of -1 means the name was not consumed, which is why the unknown branch
            // skips both the name and its value.
            when (reader.selectName(options)) {
                0 -> category_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                1 -> priority_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
                2 -> suggestions_ = listOfHabitSuggestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so an object holding only suggestions
        // reports category as missing.
        return HabitSuggestionCategory(
            category = category_ ?: throw Util.missingProperty("category", "category", reader),
            priority = priority_ ?: throw Util.missingProperty("priority", "priority", reader),
            suggestions = suggestions_ ?: throw Util.missingProperty("suggestions", "suggestions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HabitSuggestionCategory?) {
        writeJson(writer, value)
    }

    fun writeJson(writer: JsonWriter, value_: HabitSuggestionCategory?) {
        if (value_ == null) {
            // toJson cannot accept null itself; callers that may pass null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("suggestions")
        listOfHabitSuggestionAdapter.toJson(writer, value_.suggestions)
        writer.endObject()
    }
}
