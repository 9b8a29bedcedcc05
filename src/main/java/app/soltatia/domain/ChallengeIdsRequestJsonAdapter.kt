/*
 * Converts a ChallengeIdsRequest to and from a JSON object with a single "challengeIds" string
 * array. Reading matches each key against a prebuilt options table, passes the array to a delegate
 * list adapter and skips unknown keys. Writing emits that one field.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ChallengeIdsRequest]
 */
internal class ChallengeIdsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeIdsRequest>() {
    /**
     * selectName returns 0 for "challengeIds" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challengeIds")

    private val challengeIdsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "challengeIds")

    override fun fromJson(reader: JsonReader): ChallengeIdsRequest {
        reader.beginObject()
        var challengeIds: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of being stored, and a repeated key keeps the
                // last array read.
                0 -> challengeIds = challengeIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeIds", "challengeIds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, challengeIds is still null, so a missingProperty error is
        // thrown.
        return ChallengeIdsRequest(
                challengeIds = challengeIds ?: throw Util.missingProperty("challengeIds", "challengeIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeIdsRequest?) {
        // Null values are refused unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challengeIds")
        challengeIdsAdapter.toJson(writer, value_.challengeIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChallengeIdsRequest").append(')')
    }
}
