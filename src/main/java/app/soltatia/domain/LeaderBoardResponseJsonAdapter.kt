/*
 * Converts LeaderBoardResponse to and from a JSON object with the keys totalEnergy,
 * totalActivities and user, using three Moshi adapters obtained once in the constructor. fromJson
 * accepts the keys in any order, skips unknown ones and builds the object only after the whole
 * JSON object has been read. All three keys are required, so a missing or null value fails the
 * parse. toJson writes the three keys in a fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderBoardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderBoardResponse>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the 0, 1
     * and 2 branches in fromJson; unmatched names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalEnergy",
        "totalActivities", "user")

    /**
     * Double::class.java is the primitive type, unlike javaObjectType, which
     * LifetimeStatsJsonAdapter uses for fields that may be null.
     */
    private val totalEnergyAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "totalEnergy")

    private val totalActivitiesAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "totalActivities")

    private val userAdapter: JsonAdapter<TruncatedUser> = moshi.adapter(TruncatedUser::class.java,
        emptySet(), "user")

    /**
     * The capacity of 41 is the exact length of the result: 21 characters of prefix, 19 of class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LeaderBoardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LeaderBoardResponse {
        // A null local means the key has not been seen yet; if a key repeats, the last value wins.
        var totalEnergy: Double? = null
        var totalActivities: Long? = null
        var user: TruncatedUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws the exception that Util.unexpectedNull
                // builds.
                0 -> totalEnergy = totalEnergyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalEnergy", "totalEnergy", reader)
                1 -> totalActivities = totalActivitiesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalActivities", "totalActivities", reader)
                2 -> user = userAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName is needed first;
                    // skipValue then discards the value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input is caught only here, so {"totalEnergy":1.5,"user":{}} fails
        // on totalActivities.
        return LeaderBoardResponse(
            totalEnergy = totalEnergy ?: throw Util.missingProperty("totalEnergy",
                    "totalEnergy", reader),
            totalActivities = totalActivities ?: throw Util.missingProperty("totalActivities",
                    "totalActivities", reader), user = user ?: throw Util.missingProperty("user",
                    "user", reader))
    }

    /**
     * Null is rejected here; callers must wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: LeaderBoardResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalEnergy")
        this.totalEnergyAdapter.toJson(writer, value.totalEnergy)
        writer.name("totalActivities")
        this.totalActivitiesAdapter.toJson(writer, value.totalActivities)
        writer.name("user")
        this.userAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
