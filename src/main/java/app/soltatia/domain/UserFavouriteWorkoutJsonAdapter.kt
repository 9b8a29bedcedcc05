/*
 * Converts UserFavouriteWorkout to and from a JSON object with the keys activityType, duration and
 * energy. All three are required. fromJson collects each value into a nullable local while
 * scanning the keys, throws unexpectedNull on an explicit JSON null and skips unknown keys. After
 * endObject it throws missingProperty for the first absent key, checked in the order activityType,
 * duration, energy. toJson writes the three keys in that same order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UserFavouriteWorkoutJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserFavouriteWorkout>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activityType", "duration",
      "energy")

  private val activityTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "activityType")

  /**
   * One adapter serves both duration and energy, since both are Long fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "duration")

  override fun fromJson(reader: JsonReader): UserFavouriteWorkout {
    var activityType: String? = null
    // These locals are nullable so that an absent key can be told apart from a value of zero.
    var duration: Long? = null
    var energy: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityType = activityTypeAdapter.fromJson(reader) ?:
            throw unexpectedNull("activityType", "activityType", reader)
        1 -> duration = longAdapter.fromJson(reader) ?:
            throw unexpectedNull("duration", "duration", reader)
        2 -> energy = longAdapter.fromJson(reader) ?:
            throw unexpectedNull("energy", "energy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON holding only activityType and energy leaves duration null, so the duration
    // missingProperty is thrown and energy is never checked.
    return UserFavouriteWorkout(
        activityType = activityType ?: throw missingProperty("activityType", "activityType", reader),
        duration = duration ?: throw missingProperty("duration", "duration", reader),
        energy = energy ?: throw missingProperty("energy", "energy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserFavouriteWorkout?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityType")
    activityTypeAdapter.toJson(writer, value.activityType)
    writer.name("duration")
    longAdapter.toJson(writer, value.duration)
    writer.name("energy")
    longAdapter.toJson(writer, value.energy)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserFavouriteWorkout").append(')')
    }
}
