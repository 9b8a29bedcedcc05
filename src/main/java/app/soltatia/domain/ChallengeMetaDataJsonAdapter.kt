/*
 * Converts between JSON objects and ChallengeMetaData with Moshi. fromJson reads each known key
 * into a nullable local and records in a bit mask which defaulted parameters were present. It then
 * builds the object through the plain constructor, or through a cached reflective one that fills
 * in defaults. toJson writes all five fields back under the same keys that fromJson reads.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeMetaDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeMetaData>() {
  /**
   * The order of these names fixes the indices that selectName returns, so the when branches in
   * fromJson must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "completed",
      "teamName", "teamId", "isSelected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "completed")

  @Volatile
  private var cachedConstructor: Constructor<ChallengeMetaData>? = null

  override fun fromJson(reader: JsonReader): ChallengeMetaData {
    var result0: String? = null
    var result1: Boolean? = null
    var result2: String? = null
    var result3: String? = null
    // This is only a placeholder when the key is absent: bit 16 of mask0 stays set, and the
    // reflective constructor uses the declared default instead.
    var result4: Boolean? = false
    // Every bit starts set, which means "use the default". Only isSelected, the fifth parameter,
    // has its bit cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for a present key fails at once, which is a separate error from a missing
          // key.
          result0 = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "_id", reader)
        }
        1 -> {
          result1 = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("completed", "completed", reader)
        }
        2 -> {
          result2 = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("teamName", "teamName", reader)
        }
        3 -> {
          result3 = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("teamId", "teamId", reader)
        }
        4 -> {
          result4 = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isSelected", "isSelected", reader)
          // This clears bit 4 (value 16), so -1 and -17 gives -17.
          mask0 = mask0 and -17
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -17 means isSelected was read, so no default is needed. For example,
    // {"_id":"a","completed":true,"teamName":"t","teamId":"x"} leaves mask0 at -1 and takes the
    // reflective path.
    @Suppress("UNCHECKED_CAST") 
    if (mask0 == -17) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChallengeMetaData(
          id = result0 ?: throw Util.missingProperty("id", "_id", reader),
          completed = result1 ?: throw Util.missingProperty("completed", "completed", reader),
          teamName = result2 ?: throw Util.missingProperty("teamName", "teamName", reader),
          teamId = result3 ?: throw Util.missingProperty("teamId", "teamId", reader),
          isSelected = result4 as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ChallengeMetaData> = this.cachedConstructor ?:
          ChallengeMetaData::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // The mask and a trailing null marker follow the five values, and a set bit makes the
      // constructor ignore the value passed for that parameter.
      return localConstructor.newInstance(
          result0 ?: throw Util.missingProperty("id", "_id", reader),
          result1 ?: throw Util.missingProperty("completed", "completed", reader),
          result2 ?: throw Util.missingProperty("teamName", "teamName", reader),
          result3 ?: throw Util.missingProperty("teamId", "teamId", reader),
          result4,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeMetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("completed")
    this.booleanAdapter.toJson(writer, value_.completed)
    writer.name("teamName")
    this.stringAdapter.toJson(writer, value_.teamName)
    writer.name("teamId")
    this.stringAdapter.toJson(writer, value_.teamId)
    writer.name("isSelected")
    this.booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChallengeMetaData").append(')')
    }
}
