/*
 * Serializes UsersWithEnergy as a JSON object whose totalEnergy is a number and whose user is an
 * array of TruncatedUser. The adapters for both are looked up once in the constructor and reused
 * on every call. fromJson needs both keys and skips any others; toJson writes totalEnergy first
 * and then the array.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UsersWithEnergyJsonAdapter(moshi: Moshi) : JsonAdapter<UsersWithEnergy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalEnergy", "user")

    private val totalEnergyAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "totalEnergy")

    /**
     * The element type must be given through Types.newParameterizedType, because a raw List class
     * would not tell Moshi how to decode the array entries.
     */
    private val userAdapter: JsonAdapter<List<TruncatedUser>> = moshi.adapter(Types.newParameterizedType(List::class.java, TruncatedUser::class.java),
        emptySet(), "user")

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("UsersWithEnergy").append(')') }

    override fun fromJson(reader: JsonReader): UsersWithEnergy {
        var totalEnergy: Double? = null
        var user: List<TruncatedUser>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for totalEnergy, 1 for user or -1 for any other name; the last
            // occurrence of a repeated key is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> totalEnergy = totalEnergyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalEnergy", "totalEnergy",
                        reader)
                1 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
            }
        }
        reader.endObject()
        // Absent keys are found only here, after the whole object is consumed; explicit nulls were
        // already rejected inside the loop.
        return UsersWithEnergy(totalEnergy ?: 
            throw Util.missingProperty("totalEnergy",
                "totalEnergy", reader)
        , user ?: throw Util.missingProperty("user", "user", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UsersWithEnergy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalEnergy")
        totalEnergyAdapter.toJson(writer, value_.totalEnergy)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
