/*
 * Reads and writes UserWithEnergyAndPercentage as a JSON object with the keys totalEnergy, user
 * and percentage, and passes each value to a Moshi adapter for its type. fromJson keeps the values
 * in nullable locals while it walks the object, then builds the result once the object is closed.
 * toJson writes the three keys in a fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserWithEnergyAndPercentageJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserWithEnergyAndPercentage>() {
    /**
     * The position of each name is the index that selectName returns, so the branches in fromJson
     * depend on this order; reordering one without the other would put values in the wrong local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalEnergy", "user", "percentage")

    private val totalEnergyAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "totalEnergy")

    private val userAdapter: JsonAdapter<TruncatedUser> = moshi.adapter(TruncatedUser::class.java,
        emptySet(), "user")

    private val percentageAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "percentage")

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(").append("UserWithEnergyAndPercentage").append(')') }

    override fun fromJson(reader: JsonReader): UserWithEnergyAndPercentage {
        var totalEnergy: Double? = null
        var user: TruncatedUser? = null
        var percentage: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; a JSON null for
            // a known key throws at once instead of counting as absent.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> totalEnergy = totalEnergyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalEnergy", "totalEnergy", reader)
                1 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                2 -> percentage = percentageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("percentage",
                    "percentage", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked only after endObject, so an object with user and percentage but
        // no totalEnergy is read in full and then fails here.
        return UserWithEnergyAndPercentage(totalEnergy ?: 
            throw Util.missingProperty("totalEnergy", "totalEnergy", reader)
        , user ?: 
            throw Util.missingProperty("user",
                "user", reader)
        , percentage ?: 
            throw Util.missingProperty("percentage",
                "percentage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserWithEnergyAndPercentage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalEnergy")
        totalEnergyAdapter.toJson(writer, value_.totalEnergy)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("percentage")
        percentageAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }
}
