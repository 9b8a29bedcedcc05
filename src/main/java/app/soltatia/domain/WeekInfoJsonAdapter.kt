/*
 * Converts WeekInfo to and from a JSON object with Moshi. fromJson reads the keys in any order
 * into nullable locals. After endObject it constructs WeekInfo and throws if any of the six
 * non-null properties never appeared. toJson writes all seven keys in a fixed order, and every
 * field except analytics is required.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WeekInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WeekInfo>() {
    /**
     * These positions match the when branches in fromJson, so reordering the names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "target", "totalFilledDays",
            "startDate", "endDate", "analytics", "days")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    /**
     * Int::class.java is the primitive int type, unlike the boxed type WeekDataJsonAdapter uses
     * for nullable ints; target and totalFilledDays both go through this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "target")
    private val analyticsAdapter: JsonAdapter<Analytics?> = moshi.adapter(Analytics::class.java,
            emptySet(), "analytics")
    /**
     * Each element of days is read by Moshi's adapter for Days, so one bad element fails the whole
     * WeekInfo.
     */
    private val daysAdapter: JsonAdapter<List<Days>> = moshi.adapter(Types.newParameterizedType(List::class.java, Days::class.java),
            emptySet(), "days")

    override fun fromJson(reader: JsonReader): WeekInfo {
        var id: String? = null
        var target: Int? = null
        var totalFilledDays: Int? = null
        var startDate: String? = null
        var endDate: String? = null
        var analytics: Analytics? = null
        var days: List<Days>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws unexpectedNull right away; a key that
                // never appears is caught by missingProperty when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> target = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
                        "target", reader)
                2 -> totalFilledDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalFilledDays", "totalFilledDays", reader)
                3 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                4 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                        "endDate", reader)
                // analytics is the only field allowed to stay null, for example when its key is
                // absent.
                5 -> analytics = analyticsAdapter.fromJson(reader)
                6 -> days = daysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because selectName does not consume a name it fails
                    // to match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin evaluates these checks in argument order, so if both _id and days are missing,
        // the error reports id.
        return WeekInfo(id = id ?: throw Util.missingProperty("id", "_id", reader), target =
                target ?: throw Util.missingProperty("target", "target", reader), totalFilledDays = totalFilledDays ?: throw Util.missingProperty("totalFilledDays", "totalFilledDays",
                reader), startDate = startDate ?: throw Util.missingProperty("startDate",
                "startDate", reader), endDate = endDate ?: throw Util.missingProperty("endDate",
                "endDate", reader), analytics = analytics, days = days ?:
                throw Util.missingProperty("days", "days", reader))
    }

    override fun toJson(writer: JsonWriter, value: WeekInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("target")
        intAdapter.toJson(writer, value.target)
        writer.name("totalFilledDays")
        intAdapter.toJson(writer, value.totalFilledDays)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("analytics")
        analyticsAdapter.toJson(writer, value.analytics)
        writer.name("days")
        daysAdapter.toJson(writer, value.days)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WeekInfo)"
}
