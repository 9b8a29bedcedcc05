package app.push

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.soltatia.R
import app.display.formatNumberOrZero
import app.soltatia.domain.Activity
import app.soltatia.domain.Challenge
import kotlin.math.roundToLong
import app.soltatia.domain.ChallengeSettings

/**
 * What a challenge counts and the icon and label it is shown with: reps in a rep challenge,
 * calories otherwise.
 */
object ActivityIcons {
    /**
     * A rep challenge sums reps, any other sums energy; both totals are doubles.
     */
    fun challengeTotalValue(challenge: Challenge): Double =
        if (challenge.isRepChallenge) challenge.totalReps else challenge.totalEnergy

    // workouts
    /** A workout counted in reps shows the reps icon, any other the flame. */
    @DrawableRes
    fun activityIconRes(activity: Activity): Int =
        if ((activity.reps ?: 0.0) > 0) R.drawable.ic_workout_filled else R.drawable.ic_flame

    /** The reps of a workout counted in reps, otherwise its energy, as a whole number. */
    fun activityValueText(activity: Activity): String =
        (activity.reps?.takeIf { it > 0 } ?: activity.energy).roundToLong().formatNumberOrZero()
    /**
     * Same rule as challengeIconRes without a goal, read from the settings instead of a challenge.
     */
    @DrawableRes
    fun settingsIconRes(settings: ChallengeSettings): Int =
        if (settings.isRepChallenge) R.drawable.ic_workout_filled else R.drawable.ic_flame
}

/**
 * Top-level form of ActivityIcons.challengeTotalValue, with the same result.
 */
fun challengeTotalValue(challenge: Challenge): Double = ActivityIcons.challengeTotalValue(challenge)

/** [withGoal] picks the icon shown beside a total that is measured against a target. */
@DrawableRes
fun challengeIconRes(challenge: Challenge, withGoal: Boolean = false): Int = when {
    // Checked first, so a rep challenge always shows the reps icon whatever withGoal says.
    challenge.isRepChallenge -> R.drawable.ic_workout_filled
    // Reached only for a non-rep challenge.
    withGoal -> R.drawable.ic_burned_calories
    else -> R.drawable.ic_flame
}

/**
 * Extension form, always with withGoal false.
 */
@DrawableRes
fun Challenge.challengeIconRes(): Int = challengeIconRes(this)

/**
 * Reps for a rep challenge, energy otherwise.
 */
fun Challenge.totalValue(): Double = challengeTotalValue(this)

/**
 * The unit label matching what totalValue counts.
 */
@StringRes
fun Challenge.challengeTypeLabel(): Int = if (isRepChallenge) R.string.reps else R.string.calories

// workouts
/** The icon beside the amount a workout is logged with: reps in a rep challenge, calories otherwise. */
@DrawableRes
fun selectFlameIconWithDefaults(isRepChallenge: Boolean): Int =
    if (isRepChallenge) R.drawable.ic_workout_filled else R.drawable.ic_flame
