/*
 * Converts Sender to and from JSON for Moshi, using one String adapter for three properties and a
 * Boolean adapter for the flag. Sender declares no default values, so fromJson needs no mask or
 * reflected constructor. Keys it never sees leave their locals null, and it calls the constructor
 * directly.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SenderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sender>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "profile_url", "require_auth_for_profile_image"
    )

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val booleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "require_auth_for_profile_image"
    )

    override fun fromJson(reader: JsonReader): Sender {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var profileUrl: String? = null
        var requireAuthForProfileImage: Boolean? = null
        while (reader.hasNext()) {
            // Duplicate keys keep the last value read. For an unknown key, selectName returns -1
            // and the name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> profileUrl = stringAdapter.fromJson(reader)
                3 -> requireAuthForProfileImage = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sender(
            id = id,
            name = name,
            profile_url = profileUrl,
            require_auth_for_profile_image = requireAuthForProfileImage
        )
    }

    /**
     * Rejects a null value_ instead of writing JSON null. All four names are written in table
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: Sender?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("profile_url")
        stringAdapter.toJson(writer, value_.profile_url)
        writer.name("require_auth_for_profile_image")
        booleanAdapter.toJson(writer, value_.require_auth_for_profile_image)
        writer.endObject()
    }

    /**
     * A capacity of 28 is exactly 21 characters of "GeneratedJsonAdapter(", 6 of "Sender" and the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Sender").append(')')
        }
}
