/*
 * Converts UserWithEnergy to and from a two-key JSON object, totalEnergy and user, using the Moshi
 * adapters that the constructor looks up for a Double and a TruncatedUser. fromJson accepts the
 * keys in any order and ignores any others; it needs both keys present and non-null. toJson needs
 * a non-null value and always writes totalEnergy before user.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserWithEnergyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserWithEnergy>() {
    /**
     * Index 0 is totalEnergy and index 1 is user, which must match the numbered branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalEnergy", "user")

    private val totalEnergyAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "totalEnergy")

    private val userAdapter: JsonAdapter<TruncatedUser> = moshi.adapter(TruncatedUser::class.java,
        emptySet(), "user")

    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(").append("UserWithEnergy").append(')') }

    override fun fromJson(reader: JsonReader): UserWithEnergy {
        var totalEnergy: Double? = null
        var user: TruncatedUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; any other result is an index into
            // it.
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
        // Each elvis throws a missing-property error when its key never appeared, because its
        // local is still null.
        return UserWithEnergy(totalEnergy ?: 
            throw Util.missingProperty("totalEnergy",
                "totalEnergy", reader)
        , user ?: 
            throw Util.missingProperty("user",
                "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserWithEnergy?) {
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
