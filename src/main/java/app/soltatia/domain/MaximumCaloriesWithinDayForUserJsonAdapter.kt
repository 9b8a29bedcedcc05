/*
 * Reads and writes MaximumCaloriesWithinDayForUser as a JSON object with date and totalEnergy, and
 * both keys are required. fromJson collects the two values in any order, ignores other keys and
 * builds the object after endObject. toJson writes date first, then totalEnergy.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MaximumCaloriesWithinDayForUserJsonAdapter(moshi: Moshi) :
        JsonAdapter<MaximumCaloriesWithinDayForUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "totalEnergy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "date")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "totalEnergy")

    override fun fromJson(reader: JsonReader): MaximumCaloriesWithinDayForUser {
        var date: String? = null
        var totalEnergy: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here at once with unexpectedNull, while an
                // absent key is caught only after the loop by missingProperty.
                0 -> date = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("date", "date", reader)
                1 -> totalEnergy = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("totalEnergy", "totalEnergy", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue. skipValue drops the whole value, including nested objects or
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // date is checked first, so an empty object {} reports date as the missing property.
        return MaximumCaloriesWithinDayForUser(
                date = date ?: throw missingProperty("date", "date", reader),
                totalEnergy = totalEnergy ?: throw missingProperty("totalEnergy", "totalEnergy",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MaximumCaloriesWithinDayForUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("totalEnergy")
        doubleAdapter.toJson(writer, value.totalEnergy)
        writer.endObject()
    }

    /**
     * 53 is the exact label length: 21 for the prefix, 31 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("MaximumCaloriesWithinDayForUser").append(')')
    }
}
