package app.soltatia.utils.loggingworkout

/**
 * The genders a user can pick. stringRepresentation is the value kept on the user; weight is the
 * default body weight in kg used to estimate energy when the user gave none.
 */
enum class UserGender(val stringRepresentation: String, val displayName: String, val weight: Double) {
    MALE("Male", "Male", 80.0),
    FEMALE("Female", "Female", 65.0),
    /**
     * The default weight of 72.5 is midway between the male and female defaults.
     */
    PREFER_NOT_TO_SAY("Prefer not to say", "Prefer not to say", 72.5)
}
