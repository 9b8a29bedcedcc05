/*
 * Exception carrying an optional HTTP status code with the message.
 */
package app.network

class ApiException(val code: Int? = null, message: String? = null) : Exception(message)
