/*
 * Converts UpdateChallengeSettingsRequest to and from a JSON object with the keys name and
 * challengeSettings, using Moshi. fromJson walks the object once, matches each key against a
 * prebuilt option list and hands each value to its own field adapter. It builds the request only
 * after endObject, so an absent key fails as missingProperty and an explicit JSON null fails
 * earlier as unexpectedNull. toJson writes both keys in a fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UpdateChallengeSettingsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateChallengeSettingsRequest>() {
  /**
   * selectName returns the position of the matched key in this list, so fromJson depends on this
   * order: 0 is name and 1 is challengeSettings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "challengeSettings")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val challengeSettingsAdapter: JsonAdapter<ChallengeSettings> = moshi.adapter(ChallengeSettings::class.java,
      emptySet(), "challengeSettings")

  override fun fromJson(reader: JsonReader): UpdateChallengeSettingsRequest {
    var name: String? = null
    var challengeSettings: ChallengeSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> challengeSettings = challengeSettingsAdapter.fromJson(reader) ?:
            throw unexpectedNull("challengeSettings", "challengeSettings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are skipped, so they neither fail the parse nor reach the request.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateChallengeSettingsRequest(
        name = name ?: throw missingProperty("name", "name", reader),
        challengeSettings = challengeSettings ?: throw missingProperty("challengeSettings",
            "challengeSettings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateChallengeSettingsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("challengeSettings")
    challengeSettingsAdapter.toJson(writer, value.challengeSettings)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateChallengeSettingsRequest").append(')')
    }
}
