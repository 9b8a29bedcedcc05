/*
 * Converts UnprocessedActivityResponse to and from JSON with Moshi. fromJson collects both keys,
 * in any order, into nullable locals and builds the object only when both were found, while toJson
 * always writes both keys.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnprocessedActivityResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnprocessedActivityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unprocessed", "count")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "unprocessed")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  /**
   * Capacity 49 equals the length of GeneratedJsonAdapter(UnprocessedActivityResponse), which is
   * 21 + 27 + 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UnprocessedActivityResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UnprocessedActivityResponse {
      // These nullable locals double as presence flags: null means the key has not been read,
      // since neither property has a default.
      var unprocessed: Boolean? = null
      var count: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              // A present key holding JSON null fails at once, whereas an absent key is reported
              // only after the loop.
              0 -> unprocessed =
                      booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unprocessed", "unprocessed",
                      reader)
              1 -> count =
                      intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                      reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A missing key raises an error naming it, and a duplicate key keeps its later value.
      return UnprocessedActivityResponse(
          unprocessed = unprocessed ?: throw Util.missingProperty("unprocessed", "unprocessed",
              reader),
          count = count ?: throw Util.missingProperty("count", "count", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: UnprocessedActivityResponse?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("unprocessed")
      booleanAdapter.toJson(writer, value.unprocessed)
      writer.name("count")
      intAdapter.toJson(writer, value.count)
      writer.endObject()
  }
}
