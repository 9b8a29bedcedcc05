/*
 * Describes a post to create; any field may be omitted, which gives null text fields, no teams and
 * sendNotification true.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePostRequest(
  val title: String? = null,
  val body: String? = null,
  val mediaLink: String? = null,
  val teams: List<String> = emptyList(),
  val sendNotification: Boolean = true
)
