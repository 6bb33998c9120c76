package app.workout.source

data class CustomWorkout(override val source: WorkoutSource) : WorkoutOrigin, SourcedWorkout {
    /**
     * Only the source is printed.
     */
    override fun toString(): String = "Custom(source=$source)"
}
