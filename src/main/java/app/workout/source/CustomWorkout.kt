/*
 * A source-tagged workout origin whose equality uses source only; toString prints a Custom label.
 */
package app.workout.source

data class CustomWorkout(override val source: WorkoutSourceType) : WorkoutOrigin, SourcedWorkout {
    override fun toString(): String = "Custom(source=$source)"
}
