/*
 * Reads and writes CreateTeamRequest as a JSON object with Moshi, requiring both name and
 * challengeSettings. fromJson decodes each recognised key with its adapter and skips unknown keys.
 * After the object ends, it throws if either property never appeared. toJson writes the two
 * properties in fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateTeamRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateTeamRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "challengeSettings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val challengeSettingsAdapter: JsonAdapter<ChallengeSettings> =
      moshi.adapter(ChallengeSettings::class.java, emptySet(), "challengeSettings")

  override fun fromJson(reader: JsonReader): CreateTeamRequest {
    var name: String? = null
    var challengeSettings: ChallengeSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unrecognised keys give -1 and are skipped along with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          // A JSON null fails at once with unexpectedNull, while an absent key is caught by
          // missingProperty after endObject.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          challengeSettings = challengeSettingsAdapter.fromJson(reader)
          if (challengeSettings == null) {
            throw Util.unexpectedNull("challengeSettings", "challengeSettings", reader)
          }
        }
      }
    }
    reader.endObject()
    // Checked after endObject, so a missing key is reported only once the whole object has been
    // read; name is checked first, so it is the one reported when both are absent.
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (challengeSettings == null) {
      throw Util.missingProperty("challengeSettings", "challengeSettings", reader)
    }
    return CreateTeamRequest(
        name = name,
        challengeSettings = challengeSettings
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateTeamRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("challengeSettings")
    challengeSettingsAdapter.toJson(writer, value_.challengeSettings)
    writer.endObject()
  }

  /**
   * Capacity 39 is the result's length: 21 for the prefix, 17 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CreateTeamRequest").append(')')
  }
}
