/*
 * Converts ActivateCorporateSubscriptionRequest to and from JSON objects with Moshi. fromJson
 * matches names against a fixed option list and records in a bit mask whether the defaulted flag
 * appeared. It then calls either the primary constructor or Kotlin's synthetic default-arguments
 * constructor, which is cached after its first reflective lookup. toJson always writes both
 * fields.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivateCorporateSubscriptionRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActivateCorporateSubscriptionRequest>() {
  /**
   * The order here fixes what selectName returns: 0 for the email, 1 for the flag, and -1 for any
   * other name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("corporateEmail", "isCorporateEmailVerified")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "corporateEmail")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCorporateEmailVerified")

  /**
   * Looked up lazily, only for payloads that lack the flag; volatile so a reference stored by one
   * thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ActivateCorporateSubscriptionRequest>? = null

  override fun fromJson(reader: JsonReader): ActivateCorporateSubscriptionRequest {
    var corporateEmail: String? = null
    var isCorporateEmailVerified: Boolean? = false
    // Each set bit marks a parameter that still needs its default, and -1 starts with every bit
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> corporateEmail = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("corporateEmail", "corporateEmail", reader)
        1 -> {
          isCorporateEmailVerified = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isCorporateEmailVerified", "isCorporateEmailVerified", reader)
          // Clears bit 1, the flag's parameter position, to record that the JSON supplied it.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the flag has a default, so this value means it was present and the plain constructor is
    // enough.
    if (mask0 == 0xfffffffd.toInt()) {
      return ActivateCorporateSubscriptionRequest(
          corporateEmail = corporateEmail ?: throw
              Util.missingProperty("corporateEmail", "corporateEmail", reader),
          isCorporateEmailVerified = isCorporateEmailVerified!!
      )
    } else {
      // Example: {"corporateEmail":"a"} leaves mask at -1, so this constructor sees bit 1 set and
      // gives isCorporateEmailVerified its default of true.
      val localConstructor: Constructor<ActivateCorporateSubscriptionRequest> =
          this.constructorRef ?: ActivateCorporateSubscriptionRequest::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          corporateEmail ?: throw Util.missingProperty("corporateEmail", "corporateEmail", reader),
          isCorporateEmailVerified,
          mask0,
          null
      )
    }
  }

  /**
   * A null object is rejected, so callers must wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: ActivateCorporateSubscriptionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corporateEmail")
    stringAdapter.toJson(writer, value_.corporateEmail)
    writer.name("isCorporateEmailVerified")
    booleanAdapter.toJson(writer, value_.isCorporateEmailVerified)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ActivateCorporateSubscriptionRequest").append(')') }
}
