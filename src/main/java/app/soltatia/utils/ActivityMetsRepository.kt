/*
 * Loads the list of workout types from a bundled JSON asset, off the main thread. The private
 * reader returns the raw text, or logs an IOException and returns null. The public suspend
 * function parses that text with Moshi.
 */
package app.soltatia.utils

import android.content.Context
import app.soltatia.utils.loggingworkout.LogWorkoutUtils
import logging.ErrorLogger
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.internal.closeQuietly
import java.io.IOException
import java.nio.charset.Charset

class ActivityMetsRepository(
    private val moshi: Moshi,
    private val context: Context
) {
    private fun readActivityMets(): String? {
        // open() sits outside the try, so a missing asset throws from here rather than being
        // logged and turned into null.
        val stream = context.assets.open("activity_mets.json")
        try {
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            return String(bytes, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            ErrorLogger.error(e)
        } finally {
            stream.closeQuietly()
        }
        return null
    }

    /**
     * Returns null when reading failed or when the JSON parsed to null.
     */
    suspend fun loadActivityMets(): List<LogWorkoutUtils.WorkoutType>? =
        withContext(Dispatchers.IO) {
            readActivityMets()?.let {
                moshi.adapter(LogWorkoutUtils.WorkoutActivityData::class.java)
                    .fromJson(it)?.activities
            }
        }
}
