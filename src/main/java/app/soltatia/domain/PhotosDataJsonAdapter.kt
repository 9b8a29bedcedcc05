/*
 * Maps PhotosData to and from a JSON object with two optional string keys, using one nullable
 * String adapter for both. Missing or null values raise no error, and both fields simply end up
 * null.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhotosDataJsonAdapter(moshi: Moshi) : JsonAdapter<PhotosData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "photoUrl")

    /**
     * Declared as String? so a JSON null is passed through instead of rejected; the same adapter
     * also serves photoUrl.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): PhotosData {
        var createdAt: String? = null
        var photoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdAt = stringAdapter.fromJson(reader)
                1 -> photoUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // photoUrl is always passed explicitly, so the class default is not used here; the effect
        // is the same because that default is null.
        return PhotosData(
                createdAt = createdAt,
                photoUrl = photoUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: PhotosData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even when their values are null; the writer's serializeNulls
        // setting decides whether those null pairs appear.
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("photoUrl")
        stringAdapter.toJson(writer, value.photoUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PhotosData").append(')')
    }
}
