package app.soltatia.domain

import com.squareup.moshi.JsonClass

/**
 * Both properties lack defaults, so decoding requires both keys to be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class UnprocessedActivityResponse(
  val unprocessed: Boolean,
  val count: Int
)
