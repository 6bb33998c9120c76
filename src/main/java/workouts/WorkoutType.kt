package workouts

/**
 * A workout type the settings offer (WorkoutPreferencesScreen lists the main and the restorative
 * ones); [id] is how the profile names it.
 */
enum class WorkoutType(val id: String) {
    Strength("STRENGTH"),
    Circuits("CIRCUITS"),
    Hiit("HIIT"),
    Cardio("CARDIO"),
    Yoga("YOGA"),
    Pilates("PILATES"),
    Barre("BARRE"),
    ;

    companion object {
        /** The workout type the profile names [id]; null for an id no type has. */
        fun fromString(id: String): WorkoutType? = entries.firstOrNull { it.id == id }
    }
}
