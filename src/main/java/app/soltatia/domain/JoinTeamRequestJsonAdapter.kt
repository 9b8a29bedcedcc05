/*
 * Converts between a single-key JSON object and a JoinTeamRequest, whose only property is the
 * string code. fromJson reads keys until the object closes, keeping code and skipping anything
 * else, then fails if code never appeared; writeJson emits just that one key.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoinTeamRequestJsonAdapter(moshi: Moshi) : JsonAdapter<JoinTeamRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "JoinTeamRequest" + ")")

    override fun fromJson(reader: JsonReader): JoinTeamRequest {
        reader.beginObject()
        var code_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Given {"code":"AB12","x":1}, x is skipped and code becomes AB12; {"code":null}
                // throws here instead.
                0 -> code_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JoinTeamRequest(
            code = code_ ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: JoinTeamRequest?) {
        writeJson(writer, value)
    }

    /**
     * A null value throws NullPointerException before anything is written, so the writer is left
     * unchanged.
     */
    fun writeJson(writer: JsonWriter, value_: JoinTeamRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
