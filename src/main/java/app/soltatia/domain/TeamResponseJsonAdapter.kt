/*
 * Converts TeamResponse to and from JSON with Moshi, using one sub-adapter per property type.
 * fromJson matches each key against a fixed options table, reads the value with the matching
 * adapter and clears one bit of a presence mask. If every key appeared, it calls the primary
 * constructor directly. Otherwise it calls Kotlin's default-arguments constructor through
 * reflection, so missing properties take their declared defaults. toJson writes all fourteen keys
 * in a fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class TeamResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeamResponse>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * when branches 0..13 in fromJson. Reordering this list without the branches would store
     * values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "name",
        "admin",
        "adminDetails",
        "members",
        "memberDetails",
        "challenges",
        "code",
        "conceded",
        "personal",
        "creationDate",
        "mostRecentChallenge",
        "challengeSettings",
        "autoStartChallengeId",
    )

    /**
     * This adapter is shared by id, name, admin, code and creationDate. A JSON null read through
     * it comes back as null, which fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val truncatedUserAdapter: JsonAdapter<TruncatedUser?> = moshi.adapter(
        TruncatedUser::class.java,
        emptySet(),
        "adminDetails",
    )

    /**
     * This one instance serves both members and challenges, since both are lists of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(),
        "members",
    )

    private val listOfTruncatedUserAdapter: JsonAdapter<List<TruncatedUser>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, TruncatedUser::class.java),
        emptySet(),
        "memberDetails",
    )

    /**
     * It reads into a primitive boolean type, matching the primitive parameters that the
     * reflective constructor lookup below declares.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "conceded",
    )

    private val challengeAdapter: JsonAdapter<Challenge?> = moshi.adapter(
        Challenge::class.java,
        emptySet(),
        "mostRecentChallenge",
    )

    private val challengeSettingsAdapter: JsonAdapter<ChallengeSettings?> = moshi.adapter(
        ChallengeSettings::class.java,
        emptySet(),
        "challengeSettings",
    )

    /**
     * This is kept apart from stringAdapter because autoStartChallengeId is nullable, so a JSON
     * null is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "autoStartChallengeId",
    )

    @Volatile
    private var constructorRef: Constructor<TeamResponse>? = null

    override fun fromJson(reader: JsonReader): TeamResponse {
        var id: String? = null
        var name: String? = null
        var admin: String? = null
        var adminDetails: TruncatedUser? = null
        var members: List<String>? = null
        var memberDetails: List<TruncatedUser>? = null
        var challenges: List<String>? = null
        var code: String? = null
        // conceded and personal start as false instead of null because the reflective call unboxes
        // them into primitive parameters. A null there would make newInstance throw even when the
        // key was absent.
        var conceded: Boolean? = false
        var personal: Boolean? = false
        var creationDate: String? = null
        var mostRecentChallenge: Challenge? = null
        var challengeSettings: ChallengeSettings? = null
        var autoStartChallengeId: String? = null
        // The mask starts with all bits set. Bit i is cleared when the key at options index i is
        // read, so a set bit marks a property that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, both the name and its whole value, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a non-null property fails here instead of falling back
                    // to the default. A repeated key simply overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "_id", reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                            reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    admin = stringAdapter.fromJson(reader) ?: throw unexpectedNull("admin",
                            "admin", reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    // For nullable properties, an explicit null is accepted and still counts as
                    // present by clearing the bit.
                    adminDetails = truncatedUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    members = listOfStringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("members", "members", reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    memberDetails = listOfTruncatedUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000020.inv()
                }
                6 -> {
                    challenges = listOfStringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("challenges", "challenges", reader)
                    mask0 = mask0 and 0x0000040.inv()
                }
                7 -> {
                    code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code",
                            "code", reader)
                    mask0 = mask0 and 0x0000080.inv()
                }
                8 -> {
                    conceded = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("conceded",
                            "conceded", reader)
                    mask0 = mask0 and 0x0000100.inv()
                }
                9 -> {
                    personal = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("personal",
                            "personal", reader)
                    mask0 = mask0 and 0x0000200.inv()
                }
                10 -> {
                    creationDate = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("creationDate", "creationDate", reader)
                    mask0 = mask0 and 0x0000400.inv()
                }
                11 -> {
                    mostRecentChallenge = challengeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000800.inv()
                }
                12 -> {
                    challengeSettings = challengeSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001000.inv()
                }
                13 -> {
                    autoStartChallengeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002000.inv()
                }
            }
        }
        reader.endObject()
        // all 14 fields present: no defaults needed
        if (mask0 == 0xffffc000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TeamResponse(
                id = id as String,
                name = name as String,
                admin = admin as String,
                adminDetails = adminDetails,
                members = members as List<String>,
                memberDetails = memberDetails,
                challenges = challenges as List<String>,
                code = code as String,
                conceded = conceded as Boolean,
                personal = personal as Boolean,
                creationDate = creationDate as String,
                mostRecentChallenge = mostRecentChallenge,
                challengeSettings = challengeSettings,
                autoStartChallengeId = autoStartChallengeId,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: TeamResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                TruncatedUser::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Challenge::class.java,
                ChallengeSettings::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                // The constructor is stored so that later parses with missing keys skip
                // getDeclaredConstructor.
                this.constructorRef = it
            }
            // Passing mask0 makes the constructor use the declared default for every parameter
            // whose bit is still set. For example, a missing "members" leaves bit 0x10 set and
            // yields listOf(), while the null passed for it is ignored. The trailing null fills
            // the marker slot.
            return localConstructor.newInstance(
                id,
                name,
                admin,
                adminDetails,
                members,
                memberDetails,
                challenges,
                code,
                conceded,
                personal,
                creationDate,
                mostRecentChallenge,
                challengeSettings,
                autoStartChallengeId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TeamResponse?) {
        // A null value is rejected, so callers needing null support must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call. Whether null-valued entries such as an absent
        // adminDetails actually appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("admin")
        stringAdapter.toJson(writer, value.admin)
        writer.name("adminDetails")
        truncatedUserAdapter.toJson(writer, value.adminDetails)
        writer.name("members")
        listOfStringAdapter.toJson(writer, value.members)
        writer.name("memberDetails")
        listOfTruncatedUserAdapter.toJson(writer, value.memberDetails)
        writer.name("challenges")
        listOfStringAdapter.toJson(writer, value.challenges)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("conceded")
        booleanAdapter.toJson(writer, value.conceded)
        writer.name("personal")
        booleanAdapter.toJson(writer, value.personal)
        writer.name("creationDate")
        stringAdapter.toJson(writer, value.creationDate)
        writer.name("mostRecentChallenge")
        challengeAdapter.toJson(writer, value.mostRecentChallenge)
        writer.name("challengeSettings")
        challengeSettingsAdapter.toJson(writer, value.challengeSettings)
        writer.name("autoStartChallengeId")
        nullableStringAdapter.toJson(writer, value.autoStartChallengeId)
        writer.endObject()
    }

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(TeamResponse)": 21 + 12 + 1 characters. The
     * builder therefore never has to grow.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TeamResponse").append(')')
    }
}
