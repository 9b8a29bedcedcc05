/*
 * Converts WeekData to and from a JSON object with Moshi. fromJson reads the object's keys once
 * and stores each value in a local, chosen by the key's index in options. It builds WeekData only
 * after endObject, so a required key that is absent is reported at the end. toJson writes the
 * eleven keys back, and both directions use the per-type adapters that the constructor resolves
 * once from the Moshi instance.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WeekDataJsonAdapter(moshi: Moshi) : JsonAdapter<WeekData>() {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson depend
     * on this order; the Kotlin property id is read from the JSON key _id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "user", "name", "target",
            "totalFilledDays", "rank", "startDate", "createdAt", "weekInfo", "positions",
            "currentWeekId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "user")
    /**
     * Int::class.javaObjectType is the boxed Integer, so this adapter can yield null; target,
     * totalFilledDays and rank all share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "target")
    private val weekInfoAdapter: JsonAdapter<WeekInfo?> = moshi.adapter(WeekInfo::class.java,
            emptySet(), "weekInfo")
    private val positionsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "positions")

    override fun fromJson(reader: JsonReader): WeekData {
        // Each local stays null until its key is read; a key that appears twice keeps its last
        // value.
        var id: String? = null
        var user: String? = null
        var name: String? = null
        var target: Int? = null
        var totalFilledDays: Int? = null
        var rank: Int? = null
        var startDate: String? = null
        var createdAt: String? = null
        var weekInfo: WeekInfo? = null
        var positions: List<Int>? = null
        var currentWeekId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key throws at once, but an absent key is only
                // caught when WeekData is built; both errors name the property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> user = nullableStringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> target = nullableIntAdapter.fromJson(reader)
                4 -> totalFilledDays = nullableIntAdapter.fromJson(reader)
                5 -> rank = nullableIntAdapter.fromJson(reader)
                6 -> startDate = nullableStringAdapter.fromJson(reader)
                7 -> createdAt = nullableStringAdapter.fromJson(reader)
                8 -> weekInfo = weekInfoAdapter.fromJson(reader)
                9 -> positions = positionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positions", "positions", reader)
                10 -> currentWeekId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName above is needed because selectName leaves an unmatched name unread;
                    // this then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"_id":"a","name":"b","positions":[1,2]} yields those three fields with all
        // others null; leaving out positions throws missingProperty here.
        return WeekData(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                user = user,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                target = target,
                totalFilledDays = totalFilledDays,
                rank = rank,
                startDate = startDate,
                createdAt = createdAt,
                weekInfo = weekInfo,
                positions = positions ?: throw Util.missingProperty("positions", "positions",
                        reader),
                currentWeekId = currentWeekId
        )
    }

    override fun toJson(writer: JsonWriter, value: WeekData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they were read in; null fields still
        // go through their adapters, and the writer's null handling decides whether those keys
        // appear.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("user")
        nullableStringAdapter.toJson(writer, value.user)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("target")
        nullableIntAdapter.toJson(writer, value.target)
        writer.name("totalFilledDays")
        nullableIntAdapter.toJson(writer, value.totalFilledDays)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("weekInfo")
        weekInfoAdapter.toJson(writer, value.weekInfo)
        writer.name("positions")
        positionsAdapter.toJson(writer, value.positions)
        writer.name("currentWeekId")
        nullableStringAdapter.toJson(writer, value.currentWeekId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WeekData)"
}
