package app.soltatia.repository.model

/**
 * Outcome of the Garmin authorisation calls, typed by its value and by its error.
 */
sealed class Result<out T, out E : Exception> {
    data class Success<out T>(val value: T) : Result<T, Nothing>()
    data class Failure<out E : Exception>(val exception: E) : Result<Nothing, E>()
}
