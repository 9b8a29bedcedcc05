/*
 * Converts WorkoutPhotoCustomData to and from a JSON object with two keys, userDetails and
 * workoutPhotoUrl. The nested object goes through the UserDetails adapter that Moshi supplies, so
 * its parsing follows that adapter's rules, while the URL goes through a nullable String adapter.
 * fromJson dispatches on each key's index in options and skips unknown keys; toJson writes both
 * keys in a fixed order.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkoutPhotoCustomDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<WorkoutPhotoCustomData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userDetails",
      "workoutPhotoUrl")

  /**
   * Looked up once at construction from the same Moshi instance, so how UserDetails is read and
   * written depends on that instance's configuration.
   */
  private val userDetailsAdapter: JsonAdapter<UserDetails?> =
      moshi.adapter(UserDetails::class.java, emptySet(), "userDetails")

  private val workoutPhotoUrlAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "workoutPhotoUrl")

  override fun fromJson(reader: JsonReader): WorkoutPhotoCustomData {
    var userDetails: UserDetails? = null
    var workoutPhotoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userDetails = userDetailsAdapter.fromJson(reader)
        1 -> workoutPhotoUrl = workoutPhotoUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its field null.
    return WorkoutPhotoCustomData(
        userDetails = userDetails,
        workoutPhotoUrl = workoutPhotoUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkoutPhotoCustomData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userDetails")
    userDetailsAdapter.toJson(writer, value_.userDetails)
    writer.name("workoutPhotoUrl")
    workoutPhotoUrlAdapter.toJson(writer, value_.workoutPhotoUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WorkoutPhotoCustomData").append(')') }
}
