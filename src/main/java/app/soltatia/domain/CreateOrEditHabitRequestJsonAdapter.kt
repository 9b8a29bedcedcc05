/*
 * Converts CreateOrEditHabitRequest to and from a two-key JSON object. Both properties are
 * required: an explicit JSON null throws while reading, an absent key throws once the object ends,
 * and unknown keys are skipped. Writing always emits name and then target.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CreateOrEditHabitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrEditHabitRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "target")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CreateOrEditHabitRequest").append(')') }

  /**
   * Index 0 of the options table selects name and index 1 selects target. A duplicate key
   * overwrites the earlier value. An object missing either key fails after endObject, for example
   * {"name":"Run"} throws missingProperty for target.
   */
  public override fun fromJson(reader: JsonReader): CreateOrEditHabitRequest {
    var name: String? = null
    var target: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> target = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, which is why skipName must come before
          // skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateOrEditHabitRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader)
    )
  }

  /**
   * A null request throws NullPointerException; wrap the adapter with nullSafe to write null.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateOrEditHabitRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("target")
    intAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
