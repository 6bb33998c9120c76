package app.profile.model

/**
 * The goal the plan settings offer (the current goal's list): [key] is how the profile and the plan
 * form name it; the last two are the Yoga and Pilates plans' own goals.
 */
enum class FitnessGoal(val key: String) {
    LOSE_WEIGHT("LOSE_WEIGHT"),
    STAY_FIT("STAY_FIT"),
    BUILD_MUSCLE("BUILD_MUSCLES"),
    IMPROVE_FLEXIBILITY("FOCUS_ON_YOGA"),
    HOLISTIC_WELLNESS("FOCUS_ON_PILATES"),
    ;

    companion object {
        /** The goal named [key]; null for a key no goal has. */
        fun fromKey(key: String): FitnessGoal? = entries.firstOrNull { it.key == key }
    }
}
