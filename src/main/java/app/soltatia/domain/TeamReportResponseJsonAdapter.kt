/*
 * Converts between JSON objects and TeamReportResponse values with Moshi, handing each property to
 * a nested adapter taken from the Moshi instance at construction. Reading matches keys against a
 * fixed name table and collects values into locals. Nine properties must be non-null, and a
 * bitmask records which of six nullable properties appeared. When all six appeared, the
 * constructor is called directly; otherwise a reflective call to the defaults constructor passes
 * that mask so the absent ones take their defaults. Writing emits all fifteen properties in one
 * fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every nested adapter is resolved once here and reused by each read and write, so the Moshi
 * passed in must be able to supply an adapter for every property type or construction fails.
 */
public class TeamReportResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeamReportResponse>() {
    /**
     * The position of each name in this table is the value selectName returns, so the when
     * branches in fromJson depend on this order. Bits 8 to 14 of the mask also reuse these
     * indices, so inserting or reordering a name shifts every later branch and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mostRecentCompletedChallenge", "percentageCompleted", "highestCaloriesThroughoutChallenge",
        "highestNoOfCaloriesOnSingleDay", "usersWhoExercisedMostDays", "percentageContribution",
        "daysContribution", "leaderboard", "biggestCalorieDayOfTeam", "totalCaloriesBurntByUser",
        "favoriteWorkOutOfUser", "daysWorkedByUser", "biggestWorkoutOfTeam", "teamSize",
        "maximumCaloriesWithinDayForUser")

    /**
     * The last argument of each adapter call is the property name, which Moshi uses in error
     * messages; the empty set means no qualifier annotations are applied.
     */
    private val challengeAdapter: JsonAdapter<Challenge?> =
            moshi.adapter(Challenge::class.java, emptySet(), "mostRecentCompletedChallenge")

    /**
     * Float::class.java is the primitive float type, so this adapter targets a non-nullable value;
     * fromJson still rejects a null result before storing it.
     */
    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.java, emptySet(), "percentageCompleted")

    /**
     * Used for both highestCaloriesThroughoutChallenge and highestNoOfCaloriesOnSingleDay, which
     * share this type; the name given here only labels errors.
     */
    private val energyAdapter: JsonAdapter<UsersWithEnergy?> =
            moshi.adapter(UsersWithEnergy::class.java, emptySet(),
            "highestCaloriesThroughoutChallenge")

    private val usersWithDaysAdapter: JsonAdapter<UsersWithDays?> =
            moshi.adapter(UsersWithDays::class.java, emptySet(), "usersWhoExercisedMostDays")

    /**
     * The list adapters are built from parameterized List types so the element type is known at
     * runtime; each element is decoded by the adapter Moshi supplies for that element type.
     */
    private val percentageContributionAdapter: JsonAdapter<List<UserWithEnergyAndPercentage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UserWithEnergyAndPercentage::class.java), emptySet(), "percentageContribution")

    private val daysContributionAdapter: JsonAdapter<List<DaysContribution>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DaysContribution::class.java),
            emptySet(), "daysContribution")

    private val leaderboardAdapter: JsonAdapter<List<LeaderBoardResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LeaderBoardResponse::class.java), emptySet(), "leaderboard")

    private val biggestCalorieDayAdapter: JsonAdapter<BiggestCalorieDayOfTeam?> =
            moshi.adapter(BiggestCalorieDayOfTeam::class.java, emptySet(),
            "biggestCalorieDayOfTeam")

    /**
     * javaObjectType asks for the boxed Double, so this adapter matches a property that may hold
     * null.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "totalCaloriesBurntByUser")

    private val favoriteWorkoutAdapter: JsonAdapter<UserFavouriteWorkout?> =
            moshi.adapter(UserFavouriteWorkout::class.java, emptySet(), "favoriteWorkOutOfUser")

    /**
     * Boxed Int for the nullable daysWorkedByUser, while teamSize below uses the primitive Int
     * type because it is required.
     */
    private val daysWorkedAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "daysWorkedByUser")

    private val biggestWorkoutAdapter: JsonAdapter<BiggestWorkoutOfTeam?> =
            moshi.adapter(BiggestWorkoutOfTeam::class.java, emptySet(), "biggestWorkoutOfTeam")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "teamSize")

    private val maximumCaloriesAdapter: JsonAdapter<MaximumCaloriesWithinDayForUser?> =
            moshi.adapter(MaximumCaloriesWithinDayForUser::class.java, emptySet(),
            "maximumCaloriesWithinDayForUser")

    @Volatile
    private var constructorRef: Constructor<TeamReportResponse>? = null

    /**
     * Returns a fixed label naming the adapted type; 40 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TeamReportResponse").append(')')
    }

    /**
     * Reads one JSON object into a TeamReportResponse. Keys may come in any order, a repeated key
     * overwrites the earlier value, and unknown keys are skipped. A required property with an
     * explicit null fails inside the loop, while one that never appears fails only after the
     * object is closed.
     */
    override fun fromJson(reader: JsonReader): TeamReportResponse {
        var mostRecentCompletedChallenge: Challenge? = null
        var percentageCompleted: Float? = null
        var highestCaloriesThroughoutChallenge: UsersWithEnergy? = null
        var highestNoOfCaloriesOnSingleDay: UsersWithEnergy? = null
        var usersWhoExercisedMostDays: UsersWithDays? = null
        var percentageContribution: List<UserWithEnergyAndPercentage>? = null
        var daysContribution: List<DaysContribution>? = null
        var leaderboard: List<LeaderBoardResponse>? = null
        var biggestCalorieDayOfTeam: BiggestCalorieDayOfTeam? = null
        var totalCaloriesBurntByUser: Double? = null
        var favoriteWorkOutOfUser: UserFavouriteWorkout? = null
        var daysWorkedByUser: Int? = null
        var biggestWorkoutOfTeam: BiggestWorkoutOfTeam? = null
        var teamSize: Int? = null
        var maximumCaloriesWithinDayForUser: MaximumCaloriesWithinDayForUser? = null
        // Starts with every bit set. Each optional property read clears the bit equal to its
        // option index (8 to 12 and 14), so a bit still set afterwards means that key never
        // appeared. For example, reading only biggestCalorieDayOfTeam among the optional keys
        // leaves 0xfffffeff.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mostRecentCompletedChallenge = challengeAdapter.fromJson(reader)
                    // An explicit JSON null for a required property is rejected here, naming the
                    // property, before any constructor is reached.
                    if (mostRecentCompletedChallenge == null) {
                        throw Util.unexpectedNull("mostRecentCompletedChallenge",
                                "mostRecentCompletedChallenge", reader)
                    }
                }
                1 -> {
                    percentageCompleted = floatAdapter.fromJson(reader)
                    if (percentageCompleted == null) {
                        throw Util.unexpectedNull("percentageCompleted", "percentageCompleted",
                                reader)
                    }
                }
                2 -> {
                    // Indices 2 and 3 share energyAdapter but store into separate locals, so the
                    // branch index alone decides which property receives the value.
                    highestCaloriesThroughoutChallenge = energyAdapter.fromJson(reader)
                    if (highestCaloriesThroughoutChallenge == null) {
                        throw Util.unexpectedNull("highestCaloriesThroughoutChallenge",
                                "highestCaloriesThroughoutChallenge", reader)
                    }
                }
                3 -> {
                    highestNoOfCaloriesOnSingleDay = energyAdapter.fromJson(reader)
                    if (highestNoOfCaloriesOnSingleDay == null) {
                        throw Util.unexpectedNull("highestNoOfCaloriesOnSingleDay",
                                "highestNoOfCaloriesOnSingleDay", reader)
                    }
                }
                4 -> {
                    usersWhoExercisedMostDays = usersWithDaysAdapter.fromJson(reader)
                    if (usersWhoExercisedMostDays == null) {
                        throw Util.unexpectedNull("usersWhoExercisedMostDays",
                                "usersWhoExercisedMostDays", reader)
                    }
                }
                5 -> {
                    percentageContribution = percentageContributionAdapter.fromJson(reader)
                    if (percentageContribution == null) {
                        throw Util.unexpectedNull("percentageContribution",
                                "percentageContribution", reader)
                    }
                }
                6 -> {
                    daysContribution = daysContributionAdapter.fromJson(reader)
                    if (daysContribution == null) {
                        throw Util.unexpectedNull("daysContribution", "daysContribution", reader)
                    }
                }
                7 -> {
                    leaderboard = leaderboardAdapter.fromJson(reader)
                    if (leaderboard == null) {
                        throw Util.unexpectedNull("leaderboard", "leaderboard", reader)
                    }
                }
                8 -> {
                    biggestCalorieDayOfTeam = biggestCalorieDayAdapter.fromJson(reader)
                    // An optional property accepts an explicit null and still clears its bit. A
                    // present null therefore overrides the constructor default, unlike an absent
                    // key.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    totalCaloriesBurntByUser = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    favoriteWorkOutOfUser = favoriteWorkoutAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    daysWorkedByUser = daysWorkedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    biggestWorkoutOfTeam = biggestWorkoutAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                // teamSize is required, so it does not touch the mask even though its index is 13.
                // Bit 13 stays set both in mask0 and in the comparison constant below.
                13 -> {
                    teamSize = intAdapter.fromJson(reader)
                    if (teamSize == null) {
                        throw Util.unexpectedNull("teamSize", "teamSize", reader)
                    }
                }
                14 -> {
                    maximumCaloriesWithinDayForUser = maximumCaloriesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader stays positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-property checks, so errors for absent required keys
        // are raised only after the full object has been consumed.
        reader.endObject()
        // 0xffffa0ff is -1 with bits 8, 9, 10, 11, 12 and 14 cleared, which means all six optional
        // keys appeared. Every argument is then known, and the ordinary constructor is used
        // without reflection. If even one optional key is missing, the mask differs and the
        // reflective path runs.
        return if (mask0 == 0xffffa0ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TeamReportResponse(
                mostRecentCompletedChallenge = mostRecentCompletedChallenge
                        ?: throw Util.missingProperty("mostRecentCompletedChallenge",
                        "mostRecentCompletedChallenge", reader),
                percentageCompleted = percentageCompleted ?: throw
                        Util.missingProperty("percentageCompleted", "percentageCompleted", reader),
                highestCaloriesThroughoutChallenge = highestCaloriesThroughoutChallenge
                        ?: throw Util.missingProperty("highestCaloriesThroughoutChallenge",
                        "highestCaloriesThroughoutChallenge", reader),
                highestNoOfCaloriesOnSingleDay = highestNoOfCaloriesOnSingleDay ?: throw
                        Util.missingProperty("highestNoOfCaloriesOnSingleDay",
                        "highestNoOfCaloriesOnSingleDay", reader),
                usersWhoExercisedMostDays = usersWhoExercisedMostDays ?: throw
                        Util.missingProperty("usersWhoExercisedMostDays",
                        "usersWhoExercisedMostDays", reader),
                percentageContribution = percentageContribution ?: throw
                        Util.missingProperty("percentageContribution", "percentageContribution",
                        reader),
                daysContribution = daysContribution ?: throw
                        Util.missingProperty("daysContribution", "daysContribution", reader),
                leaderboard = leaderboard ?: throw Util.missingProperty("leaderboard",
                        "leaderboard", reader),
                biggestCalorieDayOfTeam = biggestCalorieDayOfTeam,
                totalCaloriesBurntByUser = totalCaloriesBurntByUser,
                favoriteWorkOutOfUser = favoriteWorkOutOfUser,
                daysWorkedByUser = daysWorkedByUser,
                biggestWorkoutOfTeam = biggestWorkoutOfTeam,
                teamSize = teamSize ?: throw Util.missingProperty("teamSize", "teamSize", reader),
                maximumCaloriesWithinDayForUser = maximumCaloriesWithinDayForUser
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: TeamReportResponse::class.java.getDeclaredConstructor(Challenge::class.java, Float::class.javaPrimitiveType, UsersWithEnergy::class.java, UsersWithEnergy::class.java, UsersWithDays::class.java, List::class.java, List::class.java, List::class.java, BiggestCalorieDayOfTeam::class.java, Double::class.javaObjectType, UserFavouriteWorkout::class.java, Int::class.javaObjectType, BiggestWorkoutOfTeam::class.java, Int::class.javaPrimitiveType, MaximumCaloriesWithinDayForUser::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Only the first call on this path performs getDeclaredConstructor. Its
                        // parameter list must match the constructor's properties in order,
                        // followed by an Int mask and the marker type, or the lookup throws.
                        this.constructorRef = it
                    }
            // Arguments follow constructor order, and the required ones are null-checked because
            // the locals are nullable. mask0 tells the defaults constructor which parameters to
            // replace with their defaults. For example, if only the required keys are present,
            // bits 8 to 12 and 14 remain set, and all six optional properties take defaults. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                mostRecentCompletedChallenge ?: throw Util.missingProperty("mostRecentCompletedChallenge", "mostRecentCompletedChallenge", reader),
                percentageCompleted ?: throw Util.missingProperty("percentageCompleted", "percentageCompleted", reader),
                highestCaloriesThroughoutChallenge ?: throw Util.missingProperty("highestCaloriesThroughoutChallenge", "highestCaloriesThroughoutChallenge", reader),
                highestNoOfCaloriesOnSingleDay ?: throw Util.missingProperty("highestNoOfCaloriesOnSingleDay", "highestNoOfCaloriesOnSingleDay", reader),
                usersWhoExercisedMostDays ?: throw Util.missingProperty("usersWhoExercisedMostDays", "usersWhoExercisedMostDays", reader),
                percentageContribution ?: throw Util.missingProperty("percentageContribution", "percentageContribution", reader),
                daysContribution ?: throw Util.missingProperty("daysContribution", "daysContribution", reader),
                leaderboard ?: throw Util.missingProperty("leaderboard", "leaderboard", reader),
                biggestCalorieDayOfTeam,
                totalCaloriesBurntByUser,
                favoriteWorkOutOfUser,
                daysWorkedByUser,
                biggestWorkoutOfTeam,
                teamSize ?: throw Util.missingProperty("teamSize", "teamSize", reader),
                maximumCaloriesWithinDayForUser,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property under its key, in the same order as options, using the same nested
     * adapters as fromJson. Optional properties are passed to their adapters even when null, and
     * how a null is emitted is left to those adapters and the writer. A null top-level value is
     * rejected outright.
     */
    override fun toJson(writer: JsonWriter, value: TeamReportResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mostRecentCompletedChallenge")
        challengeAdapter.toJson(writer, value.mostRecentCompletedChallenge)
        writer.name("percentageCompleted")
        floatAdapter.toJson(writer, value.percentageCompleted)
        writer.name("highestCaloriesThroughoutChallenge")
        energyAdapter.toJson(writer, value.highestCaloriesThroughoutChallenge)
        writer.name("highestNoOfCaloriesOnSingleDay")
        energyAdapter.toJson(writer, value.highestNoOfCaloriesOnSingleDay)
        writer.name("usersWhoExercisedMostDays")
        usersWithDaysAdapter.toJson(writer, value.usersWhoExercisedMostDays)
        writer.name("percentageContribution")
        percentageContributionAdapter.toJson(writer, value.percentageContribution)
        writer.name("daysContribution")
        daysContributionAdapter.toJson(writer, value.daysContribution)
        writer.name("leaderboard")
        leaderboardAdapter.toJson(writer, value.leaderboard)
        writer.name("biggestCalorieDayOfTeam")
        biggestCalorieDayAdapter.toJson(writer, value.biggestCalorieDayOfTeam)
        writer.name("totalCaloriesBurntByUser")
        doubleAdapter.toJson(writer, value.totalCaloriesBurntByUser)
        writer.name("favoriteWorkOutOfUser")
        favoriteWorkoutAdapter.toJson(writer, value.favoriteWorkOutOfUser)
        writer.name("daysWorkedByUser")
        daysWorkedAdapter.toJson(writer, value.daysWorkedByUser)
        writer.name("biggestWorkoutOfTeam")
        biggestWorkoutAdapter.toJson(writer, value.biggestWorkoutOfTeam)
        writer.name("teamSize")
        // teamSize goes through the primitive Int adapter because the property is non-null, unlike
        // daysWorkedByUser above.
        intAdapter.toJson(writer, value.teamSize)
        writer.name("maximumCaloriesWithinDayForUser")
        maximumCaloriesAdapter.toJson(writer, value.maximumCaloriesWithinDayForUser)
        writer.endObject()
    }
}
