/*
 * Reads and writes BiggestCalorieDayOfTeam as a JSON object keyed by its two property names. The
 * Double total is required and non-null; the user is nullable and has a default. fromJson
 * therefore tracks, in a bitmask, only whether the user key was read. If the user key was read,
 * fromJson calls the plain constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson delegates to
 * writeBiggestCalorieDay.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as ConstructorMarker

class BiggestCalorieDayOfTeamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BiggestCalorieDayOfTeam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalEnergyBurntByTeamInSingleDay",
      "userWithMaximumCaloriesBurnt")

  /**
   * Uses the primitive double type, matching the non-null Double field.
   */
  private val totalEnergyAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "totalEnergyBurntByTeamInSingleDay")

  private val userAdapter: JsonAdapter<TruncatedUser> = moshi.adapter(TruncatedUser::class.java,
      emptySet(), "userWithMaximumCaloriesBurnt")

  @Volatile
  private var constructorRef: Constructor<BiggestCalorieDayOfTeam>? = null

  override fun toJson(writer: JsonWriter, value_: BiggestCalorieDayOfTeam?) {
    writeBiggestCalorieDay(writer, value_)
  }

  override fun fromJson(reader: JsonReader): BiggestCalorieDayOfTeam {
    reader.beginObject()
    var totalEnergy: Double? = null
    var topUser: TruncatedUser? = null
    // Only bit 1, for userWithMaximumCaloriesBurnt, is ever cleared, because that is the only
    // parameter with a default. -1 means the user key has not been seen.
    var mask: Int = -1
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          totalEnergy = totalEnergyAdapter.fromJson(reader)
          // An explicit null for the required total fails immediately.
          if (totalEnergy == null) {
            throw ConstructorMarker.unexpectedNull("totalEnergyBurntByTeamInSingleDay",
                "totalEnergyBurntByTeamInSingleDay", reader)
          }
        }
        1 -> {
          topUser = userAdapter.fromJson(reader)
          // -3 equals 2.inv(). Clearing bit 1 records that the key was read, even if its value was
          // null.
          mask = mask and -3
        }
        else -> {
          // just ignore
        }
      }
    }

    reader.endObject()

    // Input with both keys, such as
    // {"totalEnergyBurntByTeamInSingleDay":5.0,"userWithMaximumCaloriesBurnt":null}, gives mask -3
    // and takes this plain path. A missing total still throws missingProperty.
    return  if (mask == -3) {
      BiggestCalorieDayOfTeam(
        totalEnergyBurntByTeamInSingleDay = if (totalEnergy == null)
            throw ConstructorMarker.missingProperty("totalEnergyBurntByTeamInSingleDay",
            "totalEnergyBurntByTeamInSingleDay", reader) else totalEnergy,
        userWithMaximumCaloriesBurnt = topUser
      )
    } else {
      var constructor = this.constructorRef

      if (constructor==null) {
        // The synthetic constructor takes the declared parameters, then the mask Int and the
        // marker.
        constructor = BiggestCalorieDayOfTeam::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, TruncatedUser::class.java, Integer.TYPE, ConstructorMarker.DEFAULT_CONSTRUCTOR_MARKER)

        this.constructorRef = constructor
      }

      // Reached when the user key was absent and mask is still -1. The set bit 1 makes the
      // constructor use the default null user, and the total must still have been read.
      constructor!!.newInstance(totalEnergy ?:throw ConstructorMarker.missingProperty("totalEnergyBurntByTeamInSingleDay", "totalEnergyBurntByTeamInSingleDay", reader), topUser, mask,null)
    }
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(BiggestCalorieDayOfTeam)"
  }
  /**
   * A null value throws instead of producing JSON null. A null user is passed on to its delegate
   * adapter.
   */
  fun writeBiggestCalorieDay(writer: JsonWriter, value_: BiggestCalorieDayOfTeam?) {
    if (value_  == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject();
    writer.name("totalEnergyBurntByTeamInSingleDay");
    totalEnergyAdapter.toJson(writer, value_.totalEnergyBurntByTeamInSingleDay);
    writer.name("userWithMaximumCaloriesBurnt");
    userAdapter.toJson(writer, value_.userWithMaximumCaloriesBurnt);
    writer.endObject();
  }
}
