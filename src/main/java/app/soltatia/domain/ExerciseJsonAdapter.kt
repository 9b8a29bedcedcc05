/*
 * Converts Exercise to and from a JSON object for Moshi. fromJson collects fields by their index
 * in options and builds the Exercise only after the object ends, so an explicit null and a missing
 * key fail at different steps. toJson names all four keys in a fixed order, and a null id is
 * written or dropped according to the writer's serializeNulls setting.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExerciseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Exercise>() {
  /**
   * The indexes here match the when branches in fromJson, so reordering the keys would send values
   * to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "type",
      "measurement")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * One String adapter serves name, type and measurement; only the null checks in fromJson differ
   * per field.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): Exercise {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var measurement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> type = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> measurement = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("measurement",
            "measurement", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Exercise(
        id = id,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        measurement = measurement ?: throw Util.missingProperty("measurement", "measurement",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Exercise?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("type")
    nameAdapter.toJson(writer, value.type)
    writer.name("measurement")
    nameAdapter.toJson(writer, value.measurement)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Exercise").append(')') }
}
