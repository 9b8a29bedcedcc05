/*
 * Converts UserDetails to and from a JSON object with Moshi, reading and writing five string
 * fields through one shared nullable String adapter. fromJson matches each key by its index in
 * options and skips keys it does not know, while toJson writes all five keys in the same fixed
 * order.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UserDetails>() {
  /**
   * Positions here are the indices that the when in fromJson switches on, from "uid" at 0 to
   * "name" at 4; reordering this list without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "firstName", "lastName",
      "imageURL", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  override fun fromJson(reader: JsonReader): UserDetails {
    var uid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = stringAdapter.fromJson(reader)
        1 -> firstName = stringAdapter.fromJson(reader)
        2 -> lastName = stringAdapter.fromJson(reader)
        3 -> imageUrl = stringAdapter.fromJson(reader)
        4 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the JSON leave their field null, since no key is required.
    return UserDetails(
        uid = uid,
        firstName = firstName,
        lastName = lastName,
        imageURL = imageUrl,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value_.imageURL)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserDetails").append(')')
  }
}
