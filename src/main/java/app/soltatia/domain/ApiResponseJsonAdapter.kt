/*
 * Converts ApiResponse<T> to and from JSON objects with the keys "data" and "message". The
 * constructor receives one Type for T and builds a delegate adapter for it, plus one for String.
 * fromJson matches each name against a fixed options table and records in a bitmask which keys it
 * has read. It then calls the plain constructor, or Kotlin's synthetic defaults constructor when a
 * key was absent; that constructor is looked up by reflection once and cached. toJson writes both
 * keys in a fixed order through writeResponse.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util as ConstructorMarker

class ApiResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<ApiResponse<T>>() {
  init {
    // Moshi passes one Type per type variable, and types[0] below relies on there being exactly
    // one.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "message")

  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")
  
private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<ApiResponse<T>>? = null

  override fun toJson(writer: JsonWriter, value_: ApiResponse<T>?) {
    writeResponse(writer, value_)
  }

  override fun fromJson(reader: JsonReader): ApiResponse<T> {
    reader.beginObject();
    var dataValue: T? = null
    var message: String? = null
    // Bit 0 stands for data and bit 1 for message. A cleared bit means the key was read, so -1
    // means neither key has been seen yet.
    var mask: Int = -1
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName();
          reader.skipValue();
        }
        
        0 -> {
          dataValue = dataAdapter.fromJson(reader);
          mask = mask and 1.inv()
        }
        
        1 -> {
          message = messageAdapter.fromJson(reader);
          // message is a non-null String, so an explicit JSON null is rejected here instead of
          // falling back to the default.
          if (message == null) {
            throw ConstructorMarker.unexpectedNull("message", "message", reader);
          };
          mask = mask and 2.inv()
        }
        
        
        else -> {}
      }
    }
    reader.endObject();

    // -4 is -1 with bits 0 and 1 cleared. Both keys were read, so no defaults are needed.
    if (mask == -4) {
      return ApiResponse(
        data = dataValue,
        message = message as String
      );
    } else {
      var constructor = constructorRef
      if (constructor == null) {
        @Suppress("UNCHECKED_CAST")
        constructor = ApiResponse::class.java.getDeclaredConstructor(Any::class.java, String::class.java, Int::class.javaPrimitiveType, ConstructorMarker.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiResponse<T>>
        constructorRef = constructor
      }
      // Each bit still set in mask tells the synthetic constructor to use that parameter's
      // declared default. For example, {"data":1} gives mask -2, so the null message passed here
      // is ignored and message takes its default.
      return constructor.newInstance(dataValue, message, mask, null)
    }
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ApiResponse)"
  }
  /**
   * A null value throws instead of producing JSON null. Both keys are always written, and data
   * goes to the T adapter even when it is null.
   */
  fun writeResponse(writer: JsonWriter, value_: ApiResponse<T>?) {
    if (value_  == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject();
    writer.name("data");
    dataAdapter.toJson(writer, value_.data);
    writer.name("message");
    messageAdapter.toJson(writer, value_.message);
    writer.endObject();
  }
}
