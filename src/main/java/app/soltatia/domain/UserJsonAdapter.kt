/*
 * Converts User objects to and from JSON objects with Moshi, mapping 35 fixed keys onto User's
 * constructor parameters. fromJson reads keys in any order into local variables and records which
 * keys appeared in two bitmasks. When all 35 appeared it calls the User constructor directly.
 * Otherwise it calls a reflectively found defaults-aware constructor with those masks, so absent
 * keys take User's own default values. toJson writes the same keys in options order, and the
 * delegate adapters are created once from Moshi in the constructor and shared by all fields of the
 * same type.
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
 * Needs the Moshi instance only at construction to look up the delegate adapters; afterwards the
 * only state kept between calls is the cached constructor, so one instance can serve many reads
 * and writes.
 */
class UserJsonAdapter (
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * Each key's position here is the number selectName returns and also the bit cleared in the
     * masks. Index i maps to bit i of mask0 for i below 32 and to bit i − 32 of mask1 otherwise.
     * Reordering, adding or removing a key means changing the when branches, the bit constants and
     * the mask1 check together. For example, "weightInGrams" is index 9 and bit 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firebaseMessageTokenList",
            "optedTeamMembers", "optedWorkoutMode", "subscription", "activities", "onboardingVisited",
            "dateOfBirth", "gender", "unitsOfMeasure", "weightInGrams", "heightInCentimeters", "uid",
            "firstName", "name", "lastName", "imageURL", "averageCalories", "manualFirstName",
            "manualLastName", "manualName", "manualPhotoUrl", "email", "manualEmail", "garminToken",
            "garminSecret", "fitbitAuthorizationCode", "isEmailVerified", "corporate", "corporateEmail",
            "isCorporate", "isCorporateEmailVerified", "isCorporateSubActive", "corporateSubStartDate",
            "corporateEmailLastVerifiedDate", "creationDate")

    /**
     * One adapter decodes all four list fields; MutableList::class.java denotes java.util.List, so
     * the requested type is a List of String, matching the List<String>? fields.
     */
    private val listStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "firebaseMessageTokenList")

    /**
     * Shared by every nullable String field, not just subscription; a JSON null yields Kotlin
     * null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subscription")

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Boolean adapter, which accepts JSON null;
     * this one adapter serves all five Boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "onboardingVisited")

    /**
     * Boxed Double for the same reason; reused by weightInGrams, heightInCentimeters and
     * averageCalories.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "weightInGrams")

    /**
     * Same String type as stringAdapter, but kept separate because uid is declared non-null and
     * fromJson turns a null result into an error instead of storing it.
     */
    private val uidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    @Volatile
    private var cachedConstructor: Constructor<User>? = null

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. An explicit JSON
     * null is stored as null with its bit cleared, so it replaces the parameter default; a missing
     * key keeps its bit set and gets the default.
     */
    override fun fromJson(reader: JsonReader): User {
        var firebaseMessageTokenList: List<String>? = null
        var optedTeamMembers: List<String>? = null
        var optedWorkoutMode: List<String>? = null
        var subscription: String? = null
        var activities: List<String>? = null
        var onboardingVisited: Boolean? = null
        var dateOfBirth: String? = null
        var gender: String? = null
        var unitsOfMeasure: String? = null
        var weightInGrams: Double? = null
        var heightInCentimeters: Double? = null
        var uid: String? = null
        var firstName: String? = null
        var name: String? = null
        var lastName: String? = null
        var imageURL: String? = null
        var averageCalories: Double? = null
        var manualFirstName: String? = null
        var manualLastName: String? = null
        var manualName: String? = null
        var manualPhotoUrl: String? = null
        var email: String? = null
        var manualEmail: String? = null
        var garminToken: String? = null
        var garminSecret: String? = null
        var fitbitAuthorizationCode: String? = null
        var isEmailVerified: Boolean? = null
        var corporate: String? = null
        var corporateEmail: String? = null
        var isCorporate: Boolean? = null
        var isCorporateEmailVerified: Boolean? = null
        var isCorporateSubActive: Boolean? = null
        var corporateSubStartDate: String? = null
        var corporateEmailLastVerifiedDate: String? = null
        var creationDate: String? = null
        // Each cleared bit marks a parameter that was present in the JSON.
        var mask0 = -1
        // The second mask covers keys 32 to 34; starting both masks at -1 sets every bit, meaning
        // nothing has been seen yet.
        var mask1 = -1
        // The next token must be an object start; any other token makes beginObject throw before
        // any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, including any nested array or object,
                    // must be consumed so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firebaseMessageTokenList = listStringAdapter.fromJson(reader)
                    // inv() of the single bit gives a mask with only that bit zero, so the and
                    // clears bit 0 and leaves every other bit as it was.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    optedTeamMembers = listStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    optedWorkoutMode = listStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    subscription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    activities = listStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    onboardingVisited = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    dateOfBirth = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    gender = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    unitsOfMeasure = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    weightInGrams = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    heightInCentimeters = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // Only uid rejects JSON null: unexpectedNull builds a JsonDataException naming
                    // the field and the reader's current path.
                    uid = uidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                            "uid", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    imageURL = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    averageCalories = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    manualFirstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    manualLastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    manualName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    manualPhotoUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    manualEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    garminToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    garminSecret = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    fitbitAuthorizationCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    isEmailVerified = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    corporate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    corporateEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    isCorporate = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    isCorporateEmailVerified = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    isCorporateSubActive = booleanAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, 1 shl 31, which equals Int.MIN_VALUE; once all 32
                    // keys of this group have been seen, mask0 is exactly 0.
                    mask0 = mask0 and Int.MIN_VALUE.inv()
                }
                32 -> {
                    corporateSubStartDate = stringAdapter.fromJson(reader)
                    // Key 32 starts over at bit 0, now in mask1.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    corporateEmailLastVerifiedDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    creationDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared (binary ...11111000), meaning keys 32, 33 and
        // 34 were all seen. Together with mask0 == 0, every key was present, so no defaults are
        // needed and the plain constructor runs without reflection. uid is non-null here because
        // its bit can only be cleared on the non-null path.
        if (mask0 == 0 && mask1 == -8) {
            return User(
                firebaseMessageTokenList = firebaseMessageTokenList,
                optedTeamMembers = optedTeamMembers,
                optedWorkoutMode = optedWorkoutMode,
                subscription = subscription,
                activities = activities,
                onboardingVisited = onboardingVisited,
                dateOfBirth = dateOfBirth,
                gender = gender,
                unitsOfMeasure = unitsOfMeasure,
                weightInGrams = weightInGrams,
                heightInCentimeters = heightInCentimeters,
                uid = uid as String,
                firstName = firstName,
                name = name,
                lastName = lastName,
                imageURL = imageURL,
                averageCalories = averageCalories,
                manualFirstName = manualFirstName,
                manualLastName = manualLastName,
                manualName = manualName,
                manualPhotoUrl = manualPhotoUrl,
                email = email,
                manualEmail = manualEmail,
                garminToken = garminToken,
                garminSecret = garminSecret,
                fitbitAuthorizationCode = fitbitAuthorizationCode,
                isEmailVerified = isEmailVerified,
                corporate = corporate,
                corporateEmail = corporateEmail,
                isCorporate = isCorporate,
                isCorporateEmailVerified = isCorporateEmailVerified,
                isCorporateSubActive = isCorporateSubActive,
                corporateSubStartDate = corporateSubStartDate,
                corporateEmailLastVerifiedDate = corporateEmailLastVerifiedDate,
                creationDate = creationDate
            )
        }
        // Reached when at least one key was missing; the masks still have set bits for those
        // parameters.
        var constructor: Constructor<User>? = this.cachedConstructor
        if (constructor == null) {
            // Kotlin's defaults-aware constructor takes the 35 parameter types in declaration
            // order, then one Int mask per 32 parameters (hence two), then the marker type. A set
            // mask bit tells it to compute that parameter's default instead of using the passed
            // value.
            constructor = User::class.java.getDeclaredConstructor(MutableList::class.java,
                    MutableList::class.java, MutableList::class.java, String::class.java,
                    MutableList::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Double::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Stored only after a successful lookup; if getDeclaredConstructor throws
            // NoSuchMethodException nothing is cached, and the next such read tries again.
            this.cachedConstructor = constructor
        }
        // Arguments follow the same order as the types above. Absent ones are passed as null and
        // then replaced by defaults because their bits are set, and null fills the marker slot.
        val result = constructor!!.newInstance(
            firebaseMessageTokenList,
            optedTeamMembers,
            optedWorkoutMode,
            subscription,
            activities,
            onboardingVisited,
            dateOfBirth,
            gender,
            unitsOfMeasure,
            weightInGrams,
            heightInCentimeters,
            uid,
            firstName,
            name,
            lastName,
            imageURL,
            averageCalories,
            manualFirstName,
            manualLastName,
            manualName,
            manualPhotoUrl,
            email,
            manualEmail,
            garminToken,
            garminSecret,
            fitbitAuthorizationCode,
            isEmailVerified,
            corporate,
            corporateEmail,
            isCorporate,
            isCorporateEmailVerified,
            isCorporateSubActive,
            corporateSubStartDate,
            corporateEmailLastVerifiedDate,
            creationDate,
            mask0,
            mask1,
            null
        )
        return result
    }

    /**
     * Writes all 35 keys in options order from the User's properties. A null property is handed to
     * the delegate adapter, and whether its key then appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        // A null User is rejected; the message points callers to nullSafe(), which wraps this
        // adapter so that it writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key names are written as literals and must match the strings in options, or the
        // output will not read back into the same fields.
        writer.beginObject()
        writer.name("firebaseMessageTokenList")
        listStringAdapter.toJson(writer, value.firebaseMessageTokenList)
        writer.name("optedTeamMembers")
        listStringAdapter.toJson(writer, value.optedTeamMembers)
        writer.name("optedWorkoutMode")
        listStringAdapter.toJson(writer, value.optedWorkoutMode)
        writer.name("subscription")
        stringAdapter.toJson(writer, value.subscription)
        writer.name("activities")
        listStringAdapter.toJson(writer, value.activities)
        writer.name("onboardingVisited")
        booleanAdapter.toJson(writer, value.onboardingVisited)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("unitsOfMeasure")
        stringAdapter.toJson(writer, value.unitsOfMeasure)
        writer.name("weightInGrams")
        doubleAdapter.toJson(writer, value.weightInGrams)
        writer.name("heightInCentimeters")
        doubleAdapter.toJson(writer, value.heightInCentimeters)
        writer.name("uid")
        // uid goes through its own adapter, mirroring the read side.
        uidAdapter.toJson(writer, value.uid)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("imageURL")
        stringAdapter.toJson(writer, value.imageURL)
        writer.name("averageCalories")
        doubleAdapter.toJson(writer, value.averageCalories)
        writer.name("manualFirstName")
        stringAdapter.toJson(writer, value.manualFirstName)
        writer.name("manualLastName")
        stringAdapter.toJson(writer, value.manualLastName)
        writer.name("manualName")
        stringAdapter.toJson(writer, value.manualName)
        writer.name("manualPhotoUrl")
        stringAdapter.toJson(writer, value.manualPhotoUrl)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("manualEmail")
        stringAdapter.toJson(writer, value.manualEmail)
        writer.name("garminToken")
        stringAdapter.toJson(writer, value.garminToken)
        writer.name("garminSecret")
        stringAdapter.toJson(writer, value.garminSecret)
        writer.name("fitbitAuthorizationCode")
        stringAdapter.toJson(writer, value.fitbitAuthorizationCode)
        writer.name("isEmailVerified")
        booleanAdapter.toJson(writer, value.isEmailVerified)
        writer.name("corporate")
        stringAdapter.toJson(writer, value.corporate)
        writer.name("corporateEmail")
        stringAdapter.toJson(writer, value.corporateEmail)
        writer.name("isCorporate")
        booleanAdapter.toJson(writer, value.isCorporate)
        writer.name("isCorporateEmailVerified")
        booleanAdapter.toJson(writer, value.isCorporateEmailVerified)
        writer.name("isCorporateSubActive")
        booleanAdapter.toJson(writer, value.isCorporateSubActive)
        writer.name("corporateSubStartDate")
        stringAdapter.toJson(writer, value.corporateSubStartDate)
        writer.name("corporateEmailLastVerifiedDate")
        stringAdapter.toJson(writer, value.corporateEmailLastVerifiedDate)
        writer.name("creationDate")
        stringAdapter.toJson(writer, value.creationDate)
        writer.endObject()
    }

    override fun toString(): String {
        // 26 is the exact length of the result: 21 characters for the prefix, 4 for the type name
        // and 1 for the closing parenthesis.
        return buildString(26) {
            append("GeneratedJsonAdapter(")
            append("User")
            append(')')
        }
    }
}
