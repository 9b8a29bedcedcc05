/*
 * Converts UploadMediaResponse to and from a JSON object with the keys body and message. body is
 * required and non-null: an explicit JSON null fails at once, and an absent key fails after the
 * object ends. message may be null and has a default. fromJson records in a bitmask whether
 * message was read, calls the constructor directly when it was, and otherwise uses a cached
 * reflective defaults constructor.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class UploadMediaResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadMediaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "message")

  private val bodyAdapter: JsonAdapter<UploadMediaResponseBody> =
      moshi.adapter(UploadMediaResponseBody::class.java, emptySet(), "body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var lastConstructor: Constructor<UploadMediaResponse>? = null

  override fun fromJson(reader: JsonReader): UploadMediaResponse {
    // Only bit 1 is used, for message; body has no default and so gets no bit.
    var mask0 = -1
    var body: UploadMediaResponseBody? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          body = bodyAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A cleared bit marks a parameter read from JSON; otherwise the defaults constructor fills it in.
    if (mask0 == -3) {
      if (body == null) {
        throw missingProperty("body", "body", reader)
      }
      return UploadMediaResponse(
          body,
          message
      )
    }
    val localConstructor: Constructor<UploadMediaResponse> = this.lastConstructor
        ?: UploadMediaResponse::class.java.getDeclaredConstructor(UploadMediaResponseBody::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.lastConstructor = it }
    // The trailing null fills the marker parameter. body is checked again here because this path
    // also runs when the body key was absent.
    return localConstructor.newInstance(
        body ?: throw missingProperty("body", "body", reader),
        message,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UploadMediaResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UploadMediaResponse").append(')')
    }
}
