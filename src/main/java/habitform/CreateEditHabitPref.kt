package habitform

/** A habit's name and weekly target as the create/edit form holds them. */
data class CreateEditHabitPref(val name: String?, val weeklyTarget: String?) {
    /**
     * Another name for weeklyTarget; both always hold the same value.
     */
    val target: String?
        get() = weeklyTarget
}
