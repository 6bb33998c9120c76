/*
 * Handles a tap on a workout card or on its start button, depending on which constructor built it.
 * Users without access are sent to the paywall. Users with access get the press callback and then
 * navigation to the workout, tagged with Card or Button as the source, unless loading is set.
 */
package app.onboarding2

import app.tracking.OpenWorkoutSource
import androidx.compose.runtime.State
import app.workout5.Workout

class WorkoutCardAction private constructor(
  val variant: Int,
  val hasBelreBexAccess: State<*>?,
  val loading: Boolean,
  val onPressed: Function1<Any?, Any?>?,
  val workout: Workout?,
  val navigateToWorkout: Function3<Any?, Any?, Any?, Any?>?,
  val flag: Boolean,
  val navigateToPaywall: Function0<*>?,
) : Function0<Any?> {

  constructor(
    hasBelreBexAccess: State<*>?,
    loading: Boolean,
    onPressed: Function1<Any?, Any?>?,
    workout: Workout?,
    navigateToWorkout: Function3<Any?, Any?, Any?, Any?>?,
    flag: Boolean,
    navigateToPaywall: Function0<*>?,
  ) : this(1, hasBelreBexAccess, loading, onPressed, workout, navigateToWorkout, flag, navigateToPaywall)

  /**
   * Chosen over the other constructor by the order of flag, navigateToWorkout and workout; this
   * one sets the card-tap variant 0.
   */
  constructor(
    hasBelreBexAccess: State<*>?,
    loading: Boolean,
    onPressed: Function1<Any?, Any?>?,
    flag: Boolean,
    navigateToWorkout: Function3<Any?, Any?, Any?, Any?>?,
    workout: Workout?,
    navigateToPaywall: Function0<*>?,
  ) : this(0, hasBelreBexAccess, loading, onPressed, workout, navigateToWorkout, flag, navigateToPaywall)

  override fun invoke(): Any? {
    when (variant) {
      0 -> {
        // The access state, workout and paywall callback are required on every path, even when
        // only the paywall is used.
        val hasAccess = hasBelreBexAccess!!
        val workout = workout!!
        val navigateToPaywall = navigateToPaywall!!
        if (hasAccess.value as Boolean) {
          // While loading, a tap with access does nothing at all.
          if (!loading) {
            onPressed?.invoke(flag)
            navigateToWorkout?.invoke(
              flag,
              workout,
              OpenWorkoutSource.Card,
            )
          }
        } else {
          navigateToPaywall.invoke()
        }
        return Unit
      }
      else -> {
        val hasAccess = hasBelreBexAccess!!
        val workout = workout!!
        val navigateToPaywall = navigateToPaywall!!
        if (hasAccess.value as Boolean) {
          if (!loading) {
            // The button variant passes the workout to the press callback, while the card variant
            // passes the flag.
            onPressed?.invoke(workout)
            navigateToWorkout?.invoke(
              flag,
              workout,
              OpenWorkoutSource.Button,
            )
          }
        } else {
          navigateToPaywall.invoke()
        }
        return Unit
      }
    }
  }
}
