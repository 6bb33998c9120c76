/*
 * A source-tagged workout origin whose toString prints a short CustomAndNative label.
 */
package app.workout.source

data class CustomAndNativeWorkout(override val source: WorkoutSourceType) : WorkoutOrigin, SourcedWorkout {
    override fun toString(): String = "CustomAndNative(source=$source)"
}
