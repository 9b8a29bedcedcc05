/*
 * Maps PhotoUrl to and from a JSON object with one required string key, photoUrl, and skips any
 * other keys when reading.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PhotoUrlJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("photoUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "photoUrl")

    override fun fromJson(reader: JsonReader): PhotoUrl {
        var photoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull right away instead of waiting for the
                // missing-property check below.
                0 -> photoUrl = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("photoUrl", "photoUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // photoUrl is still null here only when the key never appeared, and that raises
        // missingProperty naming photoUrl.
        return PhotoUrl(
                photoUrl = photoUrl ?: throw missingProperty("photoUrl", "photoUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PhotoUrl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photoUrl")
        // Writes exactly one name-value pair and no other keys.
        stringAdapter.toJson(writer, value.photoUrl)
        writer.endObject()
    }

    /**
     * 30 is 21 for the prefix, 8 for PhotoUrl and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PhotoUrl").append(')')
    }
}
