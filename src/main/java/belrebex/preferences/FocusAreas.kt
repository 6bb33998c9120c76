package belrebex.preferences

/** The focus workouts the user chose, under the name the home's focus workouts click reads. */
val BelreBexPreferences.focusAreas: List<Any?>
    get() = focusWorkoutTypes
