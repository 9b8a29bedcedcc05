package model

/**
 * Outcome of a call that may fail: what safeApiCall, the repositories and the use cases hand back.
 * Callers read the value and the failure under several names (value/data/successValue,
 * exception/error/errorValue/cause/tag); each name reads the same field.
 */
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>() {
        val data: T get() = value
        val successValue: T get() = value
    }

    /**
     * Only an Exception fits here, not any Throwable.
     */
    data class Failure(val exception: Exception) : Result<Nothing>() {
        /** The failure's text; callers match on it (e.g. "java.net.UnknownHostException"). */
        val message: String get() = exception.message ?: exception.toString()
        val error: Exception get() = exception
        val errorValue: Exception get() = exception
        val cause: Exception get() = exception
        val tag: Exception get() = exception
        /**
         * Same text as message, so it's never null: an exception without a message yields its
         * toString.
         */
        val errorMessage: String get() = message
    }
}
