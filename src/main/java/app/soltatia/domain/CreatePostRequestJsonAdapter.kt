/*
 * Reads and writes CreatePostRequest as a JSON object with Moshi. fromJson matches each key
 * against options, decodes it with the adapter for its type, and clears that key's bit in mask0.
 * After the object ends, the mask decides whether the primary constructor or Kotlin's
 * default-argument constructor builds the result. That constructor is found by reflection once and
 * kept in constructorRef. toJson writes all five properties in option order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePostRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePostRequest>() {
  /**
   * Index order here matches the when branches 0 to 4 and the bit positions in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "mediaLink",
      "teams", "sendNotification")

  /**
   * Shared by title, body and mediaLink; its nullable type lets a JSON null through for those
   * three, unlike teams and sendNotification.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val teamsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "teams")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "sendNotification")

  @Volatile
  private var constructorRef: Constructor<CreatePostRequest>? = null

  override fun fromJson(reader: JsonReader): CreatePostRequest {
    var title: String? = null
    var body: String? = null
    var mediaLink: String? = null
    var teams: List<String>? = null
    // Starts as false rather than null because it is passed to the constructor's primitive boolean
    // parameter; while bit 4 stays set, the default replaces that value.
    var sendNotification: Boolean? = false
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for keys not in options, and both their name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          body = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          mediaLink = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          teams = teamsAdapter.fromJson(reader)
          // An explicit null is rejected here, whereas an absent teams key falls back to the
          // default.
          if (teams == null) {
            throw Util.unexpectedNull("teams", "teams", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sendNotification = booleanAdapter.fromJson(reader)
          if (sendNotification == null) {
            throw Util.unexpectedNull("sendNotification", "sendNotification", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 cleared, so it means all five keys were read. Example: JSON with
    // only title and teams leaves mask0 = 0xfffffff6, so the else branch runs with bits 1, 2 and 4
    // still set for body, mediaLink and sendNotification.
    return if (mask0 == 0xffffffe0.toInt()) {
      // Every property was read, so the primary constructor is called directly.
      CreatePostRequest(
          title = title,
      body = body,
      mediaLink = mediaLink,
      teams = teams as List<String>,
      sendNotification = sendNotification as Boolean
  )
    } else {
      // Missing properties take their defaults through the synthetic constructor and the mask.
      val localConstructor: Constructor<CreatePostRequest> = this.constructorRef ?:
          CreatePostRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          title,
          body,
          mediaLink,
          teams,
          sendNotification,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreatePostRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("mediaLink")
    stringAdapter.toJson(writer, value_.mediaLink)
    writer.name("teams")
    teamsAdapter.toJson(writer, value_.teams)
    writer.name("sendNotification")
    booleanAdapter.toJson(writer, value_.sendNotification)
    writer.endObject()
  }

  /**
   * Capacity 39 equals the result's length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CreatePostRequest").append(')')
  }
}
