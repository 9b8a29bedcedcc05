package chat2

import app.soltatia.communications.sendbird.models.ActivityLogCustomData
import app.soltatia.communications.sendbird.models.DailyBannerCustomData
import app.soltatia.communications.sendbird.models.WorkoutPhotoCustomData
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.squareup.moshi.Moshi

/**
 * Extension functions for BaseMessage to easily extract custom data types.
 * 
 * These functions parse the JSON custom data from SendBird messages and convert
 * them to strongly-typed data classes.
 */

/**
 * Extracts ActivityLogCustomData from a SendBird message.
 * 
 * @return ActivityLogCustomData? The parsed activity log data
 */
val BaseMessage.activityLogData: ActivityLogCustomData? get() {
    // A new Moshi instance and adapter are built on every call.
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter(ActivityLogCustomData::class.java)
    // Malformed JSON throws here; unlike the banner variant there is no catch.
    return adapter.fromJson(data)
}

/**
 * Extracts DailyBannerCustomData from a SendBird message.
 * 
 * @return DailyBannerCustomData? The parsed daily banner data, or null if parsing fails
 */
val BaseMessage.dailyBannerData: DailyBannerCustomData? get() {
    // A new Moshi instance and adapter are built on every call.
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter(DailyBannerCustomData::class.java)
    return try {
        adapter.fromJson(data)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Extracts WorkoutPhotoCustomData from a SendBird message.
 * 
 * @return WorkoutPhotoCustomData? The parsed workout photo data
 */
val BaseMessage.workoutPhotoData: WorkoutPhotoCustomData? get() {
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter(WorkoutPhotoCustomData::class.java)
    // Malformed JSON throws here; only the banner variant swallows errors.
    return adapter.fromJson(data)
}

/**
 * Gets the file type label for a FileMessage.
 * 
 * @return String "FILE" when the checked value is non-empty, otherwise an empty string
 */
fun FileMessage.getFileTypeLabel(): String {
    return when {
        // Both null and empty count as having no value, giving an empty label.
        url.isNullOrEmpty() -> ""
        else -> "FILE"
    }
}
