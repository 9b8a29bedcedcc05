package app.soltatia.utils.loggingworkout

import com.squareup.moshi.JsonClass
import kotlin.math.roundToLong

/**
 * calculateEnergy example: 8.0 METs, 70 kg and 30 minutes gives 8.0 x 70 x 30 / 60 = 280 kcal. An
 * effort past the METs list uses its last entry.
 */
object LogWorkoutUtils {

    /**
     * A workout type from assets/activity_mets.json: name is its key ("Others" is listed last),
     * title what the picker shows, mets its metabolic equivalent for each of [WorkoutEfforts].
     */
    data class WorkoutType(val name: String, val title: String, val mets: List<Double>) {
        /** Kilocalories burned: METs of the effort x body weight in kg x hours. */
        fun calculateEnergy(durationMinutes: Long, weightKg: Double, efforts: WorkoutEfforts): Long =
            (mets[efforts.ordinal.coerceAtMost(mets.lastIndex)] * weightKg * durationMinutes / 60.0).roundToLong()
    }

    /** The root of assets/activity_mets.json. */
    @JsonClass(generateAdapter = true)
    data class WorkoutActivityData(val activities: List<WorkoutType>)
}
