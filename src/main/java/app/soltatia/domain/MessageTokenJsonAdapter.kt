/*
 * Maps MessageToken to and from a JSON object that holds one required string, messageToken. Other
 * keys are skipped on read, and only that single field is written on output.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MessageTokenJsonAdapter(moshi: Moshi) : JsonAdapter<MessageToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "messageToken")

    override fun fromJson(reader: JsonReader): MessageToken {
        var messageToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"messageToken": null} fails here with unexpectedNull; if the key is repeated,
                // the last value is kept.
                0 -> messageToken = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("messageToken", "messageToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, fails here with missingProperty once it has been
        // fully read.
        return MessageToken(
                messageToken = messageToken ?: throw missingProperty("messageToken", "messageToken",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageToken?) {
        // A null value throws at once; callers who want null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageToken")
        stringAdapter.toJson(writer, value.messageToken)
        writer.endObject()
    }

    /**
     * 34 is 21 for the prefix, 12 for MessageToken and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MessageToken").append(')')
    }
}
