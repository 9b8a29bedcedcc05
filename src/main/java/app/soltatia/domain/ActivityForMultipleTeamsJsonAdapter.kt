/*
 * Converts ActivityForMultipleTeams to and from JSON, and hands each list to a Moshi adapter for
 * its element type. Reading accepts the two keys in any order and keeps the last value seen for
 * each. The result is built only after the object closes, so both keys must be present with
 * non-null values.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [GeneratedJsonAdapter] for [ActivityForMultipleTeams].
 */
class ActivityForMultipleTeamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivityForMultipleTeams>() {
  /**
   * The order here sets what selectName returns: 0 for activityList and 1 for teamList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityList", "teamList")
  private val activityListAdapter: JsonAdapter<List<Activity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Activity::class.java), emptySet(),
      "activityList")
  private val teamListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "teamList")
  override fun fromJson(reader: JsonReader): ActivityForMultipleTeams {
    var activityList: List<Activity>? = null
    var teamList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present fails at once, before the rest of the object is
        // read.
        0 -> activityList = activityListAdapter.fromJson(reader) ?: throw
            unexpectedNull("activityList", "activityList", reader)
        1 -> teamList = teamListAdapter.fromJson(reader) ?: throw unexpectedNull("teamList",
            "teamList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well so the reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported only here, after the whole object has been read.
    return ActivityForMultipleTeams(
        activityList = activityList ?: throw missingProperty("activityList", "activityList",
            reader),
        teamList = teamList ?: throw missingProperty("teamList", "teamList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivityForMultipleTeams?) {
    if (value_ == null) {
      // Null input is rejected, so callers that need null must use the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityList")
    activityListAdapter.toJson(writer, value_.activityList)
    writer.name("teamList")
    teamListAdapter.toJson(writer, value_.teamList)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ActivityForMultipleTeams").append(')') }
}
