package app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper

/**
 * Each entry carries the string stored as its value; WORKOUT_IMAGE_URL maps to "workoutPhoto", not
 * to its own name.
 */
enum class AdminMessageCustomType(val value: String) {
    ACTIVITY_LOG("activityLog"),
    DAILY_BANNER("dailyBanner"),
    WORKOUT_IMAGE_URL("workoutPhoto");
    /** Numeric code of this type: its ordinal offset by 1000. */
    val code: Int
        get() = ordinal + 1000
}
