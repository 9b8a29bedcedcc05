/*
 * Reads and writes UploadMediaResponseBody as a JSON object with the single key url. Because url
 * has a default, fromJson records in a bitmask whether the key appeared. If it did, the primary
 * constructor is called directly; if not, a reflective constructor that takes the mask applies the
 * default. That constructor is looked up once and kept in lastConstructor for later calls.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UploadMediaResponseBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadMediaResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var lastConstructor: Constructor<UploadMediaResponseBody>? = null

  override fun fromJson(reader: JsonReader): UploadMediaResponseBody {
    // All bits set means no defaulted parameter has been read yet; bit 0 stands for url.
    var mask0 = -1
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = urlAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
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
    if (mask0 == -2) {
      return UploadMediaResponseBody(
          url = url
      )
    }
    // lastConstructor is volatile; if two threads miss the cache at once, each does its own lookup
    // and one result overwrites the other.
    val localConstructor: Constructor<UploadMediaResponseBody> = this.lastConstructor
        ?: UploadMediaResponseBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.lastConstructor = it }
    return localConstructor.newInstance(
        url,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UploadMediaResponseBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UploadMediaResponseBody").append(')')
    }
}
