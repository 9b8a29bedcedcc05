/*
 * Reads and writes AutoSyncActivitiesRequest as a JSON object with the keys activityList and
 * activitySource. fromJson stores each known key in a nullable local, rejects an explicit JSON
 * null as soon as it is read, and skips unknown keys. It builds the request only if both keys
 * appeared. Neither parameter has a default, so there is no bitmask and no reflective constructor.
 * toJson delegates to writeRequest.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as ConstructorMarker

class AutoSyncActivitiesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutoSyncActivitiesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activityList", "activitySource")

  /**
   * Built from a parameterized List<Activity> type so that the delegate knows the element type.
   */
  private val activityListAdapter: JsonAdapter<List<Activity>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Activity::class.java), emptySet(), "activityList")

  
  private val activitySourceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activitySource")

  override fun toJson(writer: JsonWriter, value_: AutoSyncActivitiesRequest?) {
    writeRequest(writer, value_)
  }

  override fun fromJson(reader: JsonReader): AutoSyncActivitiesRequest {
    reader.beginObject();
    
    var activityList: List<Activity>? = null
    var activitySource: String? = null
    
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
        }
        // An explicit null fails here with unexpectedNull. This is distinct from a missing key,
        // which fails later with missingProperty.
        0 -> activityList = activityListAdapter.fromJson(reader) ?:
            throw ConstructorMarker.unexpectedNull("activityList",
            "activityList", reader)
        1 -> activitySource = activitySourceAdapter.fromJson(reader) ?:
            throw ConstructorMarker.unexpectedNull("activitySource", "activitySource", reader)
        else -> {
          // just ignore
        }
      }
    }

    reader.endObject();
      
    // A key absent from the JSON leaves its local null, so the elvis throws missingProperty. If a
    // key appears twice, the later value overwrites the earlier one.
    return AutoSyncActivitiesRequest(
      activityList = activityList ?: throw ConstructorMarker.missingProperty("activityList", "activityList", reader),
      activitySource = activitySource ?: throw ConstructorMarker.missingProperty("activitySource",
          "activitySource", reader)
    )
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(AutoSyncActivitiesRequest)"
  }

  /**
   * A null value throws instead of producing JSON null. The keys are always written in the same
   * order.
   */
  fun writeRequest(writer: JsonWriter, value_: AutoSyncActivitiesRequest?) {
    if (value_  == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject();
    writer.name("activityList");
    activityListAdapter.toJson(writer, value_.activityList);
    writer.name("activitySource");
    activitySourceAdapter.toJson(writer, value_.activitySource);
    writer.endObject();
  }
}
