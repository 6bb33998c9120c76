package td

/** The workout whose feedback the dashboard asks for (its workoutState), while it is asked. */
data class WorkoutState(
    val workoutId: String,
    val workoutType: String?,
    val workoutName: String?,
    val fitnessLevel: String?,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?,
)
