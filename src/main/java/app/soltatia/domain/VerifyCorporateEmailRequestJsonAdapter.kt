/*
 * Reads and writes VerifyCorporateEmailRequest as a JSON object with a single string key,
 * emailAddress. fromJson ignores other keys and fails if emailAddress is missing or null; toJson
 * fails on a null request.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyCorporateEmailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyCorporateEmailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress")

    private val emailAddressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "emailAddress")

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(").append("VerifyCorporateEmailRequest").append(')') }

    override fun fromJson(reader: JsonReader): VerifyCorporateEmailRequest {
        var emailAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // If emailAddress repeats, the last value is kept, and a JSON null throws at once.
                0 -> emailAddress = emailAddressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emailAddress", "emailAddress",
                        reader)
            }
        }
        reader.endObject()
        // A missing emailAddress raises a missing-property error only after the closing brace has
        // been read.
        return VerifyCorporateEmailRequest(emailAddress ?: 
            throw Util.missingProperty("emailAddress", "emailAddress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyCorporateEmailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        emailAddressAdapter.toJson(writer, value_.emailAddress)
        writer.endObject()
    }
}
