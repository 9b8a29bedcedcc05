/*
 * Converts between a JSON object and a HabitResponse, reading keys through a name lookup and
 * writing both properties in a fixed order. Each property has its own delegate adapter, resolved
 * from the Moshi instance once at construction, and both fromJson and writeJson route values
 * through them. Reading collects values into nullable locals and builds the object only after the
 * closing brace, so keys may appear in any order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HabitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HabitResponse>() {
    /**
     * Each name's position is the index that selectName returns, and it must match the when
     * branches in fromJson: 0 is isWeekAnalyticsUpdated and 1 is weekData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isWeekAnalyticsUpdated", "weekData")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isWeekAnalyticsUpdated")

    private val listOfWeekDataAdapter: JsonAdapter<List<WeekData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WeekData::class.java), emptySet(),
        "weekData")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "HabitResponse" + ")")

    override fun fromJson(reader: JsonReader): HabitResponse {
        reader.beginObject()
        var isWeekAnalyticsUpdated_: Boolean? = null
        var weekData_: List<WeekData>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins; an
            // explicit JSON null throws rather than being stored.
            when (reader.selectName(options)) {
                0 -> isWeekAnalyticsUpdated_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWeekAnalyticsUpdated", "isWeekAnalyticsUpdated", reader)
                1 -> weekData_ = listOfWeekDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekData", "weekData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after the whole object has been consumed; for {} the
        // error names isWeekAnalyticsUpdated first.
        return HabitResponse(
            isWeekAnalyticsUpdated = isWeekAnalyticsUpdated_ ?: throw Util.missingProperty("isWeekAnalyticsUpdated", "isWeekAnalyticsUpdated", reader),
            weekData = weekData_ ?: throw Util.missingProperty("weekData", "weekData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HabitResponse?) {
        writeJson(writer, value)
    }

    fun writeJson(writer: JsonWriter, value_: HabitResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isWeekAnalyticsUpdated")
        booleanAdapter.toJson(writer, value_.isWeekAnalyticsUpdated)
        writer.name("weekData")
        listOfWeekDataAdapter.toJson(writer, value_.weekData)
        writer.endObject()
    }
}
