/*
 * Converts purchase verification replies between JSON objects and VerifyPurchaseReceiptResponse
 * for Moshi, one field at a time. fromJson matches each key against options by position and reads
 * its value with one of three shared adapters chosen by value type. It also records in a bitmask
 * which of the nine keys appeared. toJson writes all nine keys back in the same order. The mask
 * decides whether the data class is built directly or through its defaults constructor, which is
 * looked up once and cached in constructorRef.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil
import java.lang.reflect.Constructor

class VerifyPurchaseReceiptResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyPurchaseReceiptResponse>() {
  /**
   * Order matters here: the index that selectName returns for a key is its position in this list,
   * and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cancellation_time",
      "auto_renewing", "transaction_id", "purchase_date_ms", "expires_date_ms", "is_trial_period",
      "payment_state", "payment_type", "is_expired")

  /**
   * Shared by all four String fields of the response.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cancellationTime")

  /**
   * Shared by the three Boolean fields; the boxed type lets it hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "autoRenewing")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "purchaseDateMs")

  @Volatile
  private var constructorRef: Constructor<VerifyPurchaseReceiptResponse>? = null

  override fun fromJson(reader: JsonReader): VerifyPurchaseReceiptResponse {
    var cancellationTime: String? = null
    var autoRenewing: Boolean? = null
    var transactionId: String? = null
    var purchaseDateMs: Long? = null
    var expireDateMs: Long? = null
    var isTrialPeriod: Boolean? = null
    var paymentState: String? = null
    var paymentType: String? = null
    var isExpired: Boolean? = null
    // Starts with every bit set, and each recognised key clears its own bit: index 0 clears bit 0
    // and index 8 clears bit 8. A repeated key clears the same bit again, and its later value
    // replaces the earlier one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cancellationTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          autoRenewing = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          transactionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          purchaseDateMs = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          expireDateMs = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isTrialPeriod = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          paymentState = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          paymentType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isExpired = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if every key except is_expired arrives, bit 8 stays set. mask0 then differs from
    // 0xfffffe00, the value with only the low nine bits cleared, so the reflective path runs and
    // isExpired takes its declared default.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      VerifyPurchaseReceiptResponse(cancellationTime, autoRenewing, transactionId, purchaseDateMs,
          expireDateMs, isTrialPeriod, paymentState, paymentType, isExpired)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VerifyPurchaseReceiptResponse> =
          this.constructorRef ?: VerifyPurchaseReceiptResponse::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so that later objects with missing keys skip the reflective lookup.
          this.constructorRef = it
        }
      // The trailing mask tells the synthetic constructor which arguments to replace with their
      // declared defaults, where a set bit means the key was absent; null fills the marker
      // parameter.
      localConstructor.newInstance(cancellationTime, autoRenewing, transactionId, purchaseDateMs,
          expireDateMs, isTrialPeriod, paymentState, paymentType, isExpired, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: VerifyPurchaseReceiptResponse?) {
    // A null value is rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order even when its value is null; whether nulls appear in
    // the output is left to the writer.
    writer.beginObject()
    writer.name("cancellation_time")
    stringAdapter.toJson(writer, value.cancellationTime)
    writer.name("auto_renewing")
    booleanAdapter.toJson(writer, value.autoRenewing)
    writer.name("transaction_id")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("purchase_date_ms")
    longAdapter.toJson(writer, value.purchaseDateMs)
    writer.name("expires_date_ms")
    longAdapter.toJson(writer, value.expireDateMs)
    writer.name("is_trial_period")
    booleanAdapter.toJson(writer, value.isTrialPeriod)
    writer.name("payment_state")
    stringAdapter.toJson(writer, value.paymentState)
    writer.name("payment_type")
    stringAdapter.toJson(writer, value.paymentType)
    writer.name("is_expired")
    booleanAdapter.toJson(writer, value.isExpired)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("VerifyPurchaseReceiptResponse").append(')') }
}
