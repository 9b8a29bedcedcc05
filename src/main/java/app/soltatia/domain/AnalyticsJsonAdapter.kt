/*
 * Reads and writes Analytics as a JSON object of three integers with Moshi, all required and
 * sharing one Int adapter. Since no property has a default, fromJson needs no mask or reflective
 * constructor. It collects the three values, then calls the constructor directly after checking
 * that each was present.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as b_2

class AnalyticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Analytics>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currentStreak", "bestStreak",
        "totalSummits")

    /**
     * One primitive Int adapter serves all three properties, for reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "currentStreak")

    override fun fromJson(reader: JsonReader): Analytics {
        // Boxed, so null means the key has not been seen yet.
        var currentStreak: Int? = null
        var bestStreak: Int? = null
        var totalSummits: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected at once; a repeated key overwrites the earlier
                    // value.
                    currentStreak = intAdapter.fromJson(reader)
                    if (currentStreak == null) {
                        throw b_2.unexpectedNull("currentStreak",
                            "currentStreak", reader)
                    }
                }
                1 -> {
                    bestStreak = intAdapter.fromJson(reader)
                    if (bestStreak == null) {
                        throw b_2.unexpectedNull("bestStreak",
                            "bestStreak", reader)
                    }
                }
                2 -> {
                    totalSummits = intAdapter.fromJson(reader)
                    if (totalSummits == null) {
                        throw b_2.unexpectedNull("totalSummits",
                            "totalSummits", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in constructor order (currentStreak, bestStreak, totalSummits),
        // so when several are missing the error names the first of these.
        if (currentStreak == null) {
            throw b_2.missingProperty("currentStreak", "currentStreak",
                reader)
        } else {
            val result: Analytics = Analytics(
                currentStreak, if (bestStreak
                    ==
                    null
                ) {
                    throw b_2.missingProperty("bestStreak", "bestStreak", reader)
                } else {
                    bestStreak
                }, if (totalSummits
                    ==
                    null
                ) {
                    throw b_2.missingProperty("totalSummits", "totalSummits", reader)
                } else {
                    totalSummits
                }
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: Analytics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all three keys, since the values cannot be null.
        writer.beginObject()
        writer.name("currentStreak")
        intAdapter.toJson(writer, (value_.currentStreak))
        writer.name("bestStreak")
        intAdapter.toJson(writer, (value_.bestStreak))
        writer.name("totalSummits")
        intAdapter.toJson(writer, (value_.totalSummits))

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Analytics)"
    }
}
