/*
 * Maps Recipient to and from a JSON object with Moshi's streaming reader and writer, using one
 * nullable string adapter for all three fields. No field has a default, so fromJson needs no
 * presence mask or reflective constructor. A key that is absent or null leaves its local as null,
 * and the constructor is called directly. toJson emits id, name and push_template in that order.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated json adapter.
 */
class RecipientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipient>() {
    /**
     * Indexes 0 to 2 match the when branches in fromJson, so reordering these names without also
     * reordering the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "push_template")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Recipient").append(')')
        }

    override fun fromJson(reader: JsonReader): Recipient {
        var recipientId: String? = null
        var recipientName: String? = null
        var pushTemplate: String? = null
        reader.beginObject()
        // If a key appears more than once, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recipientId = stringAdapter.fromJson(reader)
                1 -> recipientName = stringAdapter.fromJson(reader)
                2 -> pushTemplate = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipient(recipientId, recipientName, pushTemplate)
    }

    override fun toJson(writer: JsonWriter, value: Recipient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("push_template")
        stringAdapter.toJson(writer, value.push_template)
        writer.endObject()
    }
}
