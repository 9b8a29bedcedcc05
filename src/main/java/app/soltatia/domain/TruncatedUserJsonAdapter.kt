/*
 * Converts TruncatedUser to and from JSON objects with Moshi. fromJson reads keys in any order
 * into locals and clears one mask bit per key seen. It then calls the primary constructor if all
 * twelve keys were present, or otherwise the cached defaults constructor with the mask, so absent
 * properties take their declared defaults. toJson writes all twelve keys in declaration order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TruncatedUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TruncatedUser>() {
  /**
   * Key order fixes the index selectName returns, and index i is both the when branch and mask bit
   * 1 shl i, so reordering one means reordering the others.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "firstName", "name",
      "lastName", "imageURL", "averageCalories", "manualFirstName", "manualLastName",
      "manualName", "manualPhotoUrl", "email", "manualEmail")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * The boxed Double type lets a JSON null become a null averageCalories.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "averageCalories")

  @Volatile
  private var constructorRef: Constructor<TruncatedUser>? = null

  /**
   * Capacity 35 is the exact length of GeneratedJsonAdapter(TruncatedUser), which is 21 + 13 + 1
   * characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TruncatedUser").append(')')
  }

  override fun fromJson(reader: JsonReader): TruncatedUser {
      // All bits start set, meaning every parameter still uses its default, and each key read
      // clears its bit; JSON with only uid and email clears bits 0 and 10, leaving 0xfffffbfe.
      var mask0 = -1
      var uid: String? = null

      var firstName: String? = null

      var name: String? = null

      var lastName: String? = null

      var imageURL: String? = null

      var averageCalories: Double? = null

      var manualFirstName: String? = null

      var manualLastName: String? = null

      var manualName: String? = null

      var manualPhotoUrl: String? = null

      var email: String? = null

      var manualEmail: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> {
                  // uid is non-null, so an explicit JSON null fails here, while an absent uid
                  // falls back to the empty-string default.
                  uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)

                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  // A JSON null is stored and still clears the bit, so the property takes the
                  // parsed null rather than its default.
                  firstName = nullableStringAdapter.fromJson(reader)

                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  name = nullableStringAdapter.fromJson(reader)

                  mask0 = mask0 and 4.inv()
              }
              3 -> {
                  lastName = nullableStringAdapter.fromJson(reader)

                  mask0 = mask0 and 8.inv()
              }
              4 -> {
                  imageURL = nullableStringAdapter.fromJson(reader)

                  mask0 = mask0 and 16.inv()
              }
              5 -> {
                  averageCalories = nullableDoubleAdapter.fromJson(reader)

                  mask0 = mask0 and 32.inv()
              }
              6 -> {
                  manualFirstName = nullableStringAdapter.fromJson(reader)

                  mask0 = mask0 and 64.inv()
              }
              7 -> {
                  manualLastName = nullableStringAdapter.fromJson(reader)

                  mask0 = mask0 and 128.inv()
              }
              8 -> {
                  manualName = nullableStringAdapter.fromJson(reader)

                  mask0 = mask0 and 256.inv()
              }
              9 -> {
                  manualPhotoUrl = nullableStringAdapter.fromJson(reader)

                  mask0 = mask0 and 512.inv()
              }
              10 -> {
                  email = nullableStringAdapter.fromJson(reader)

                  mask0 = mask0 and 1024.inv()
              }
              11 -> {
                  manualEmail = nullableStringAdapter.fromJson(reader)

                  mask0 = mask0 and 2048.inv()
              }
              -1 -> {
                  // An unknown key is dropped together with its whole value, nested or not.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffff000 has only the low 12 bits clear, which happens only once all twelve keys were
      // read; uid is then non-null and the primary constructor suffices.
      return if (mask0 == 0xfffff000.toInt()) {
          TruncatedUser(
              uid = uid!!,
              firstName = firstName,
              name = name,
              lastName = lastName,
              imageURL = imageURL,
              averageCalories = averageCalories,
              manualFirstName = manualFirstName,
              manualLastName = manualLastName,
              manualName = manualName,
              manualPhotoUrl = manualPhotoUrl,
              email = email,
              manualEmail = manualEmail
          )
      } else {
          // Some properties were absent: let the synthetic defaults constructor fill them in
          var localConstructorRef = this.constructorRef
          if (localConstructorRef == null) {
              // The parameter list is the twelve property types followed by the Int mask and
              // Kotlin's DefaultConstructorMarker, matching Kotlin's defaults constructor.
              localConstructorRef = TruncatedUser::class.java.getDeclaredConstructor(String::class.java,
                      String::class.java, String::class.java, String::class.java, String::class.java,
                      Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                      String::class.java, String::class.java, String::class.java, Integer.TYPE,
                      Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructorRef = localConstructorRef
          }
          // Arguments whose mask bit is still set are replaced by their defaults, and the marker
          // argument is passed as null.
          return localConstructorRef!!.newInstance( 
              uid,  
              firstName,  
              name,  
              lastName,  
              imageURL,  
              averageCalories,  
              manualFirstName,  
              manualLastName,  
              manualName,  
              manualPhotoUrl,  
              email,  
              manualEmail,  
              mask0,  
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value: TruncatedUser?) {
      if (value == null) {
          // A null object is rejected rather than written as JSON null.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Every key is written in the same order as options, and whether null values appear depends
      // on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("uid")
      stringAdapter.toJson(writer, value.uid)
      writer.name("firstName")
      nullableStringAdapter.toJson(writer, value.firstName)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value.name)
      writer.name("lastName")
      nullableStringAdapter.toJson(writer, value.lastName)
      writer.name("imageURL")
      nullableStringAdapter.toJson(writer, value.imageURL)
      writer.name("averageCalories")
      nullableDoubleAdapter.toJson(writer, value.averageCalories)
      writer.name("manualFirstName")
      nullableStringAdapter.toJson(writer, value.manualFirstName)
      writer.name("manualLastName")
      nullableStringAdapter.toJson(writer, value.manualLastName)
      writer.name("manualName")
      nullableStringAdapter.toJson(writer, value.manualName)
      writer.name("manualPhotoUrl")
      nullableStringAdapter.toJson(writer, value.manualPhotoUrl)
      writer.name("email")
      nullableStringAdapter.toJson(writer, value.email)
      writer.name("manualEmail")
      nullableStringAdapter.toJson(writer, value.manualEmail)
      writer.endObject()
  }
}
