/*
 * Stores the arguments of one of two composable calls in a Function2 that takes a Composer and an
 * Int, so the call can be run again later. The constructor that takes paywall-style arguments sets
 * variant 1 and renders UiHelpers.ProductList. The constructor that takes workout arguments sets
 * variant 0 and renders Composables.ComposableContent. The private primary constructor keeps both
 * argument sets in shared generic slots, and invoke casts them back according to the variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding2

import common.Composables
import elements.ProductsElement
import androidx.compose.foundation.layout.PaddingValues
import products.ProductSelection
import resources.UiHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.State
import style.PaywallStyle
import app.workout5.Workout

class ContentLambda private constructor(
  val variant: Int,
  val primary: Any?,
  val secondary: Any?,
  val payload: Any?,
  val extra: Any?,
  val onSelected: Function1<*, *>?,
  val trailing: Any?,
  val enabled: Boolean,
  val changed: Int,
) : Function2<Any?, Any?, Any?> {

  constructor(
    style: PaywallStyle?,
    element: ProductsElement?,
    billingItems: Map<*, *>?,
    selection: ProductSelection?,
    onProductSelected: Function1<*, *>?,
    paddingValues: PaddingValues?,
    enabled: Boolean,
    changed: Int,
  ) : this(1, style, element, billingItems, selection, onProductSelected, paddingValues, enabled, changed)

  /**
   * Slot order differs from parameter order: startWorkoutPressed goes into extra and
   * workoutCardPressed into onSelected, and invoke reads them back from those same slots.
   */
  constructor(
    hasBelreBexAccess: State<*>?,
    navigateToPaywall: Function0<*>?,
    todayWorkout: Workout?,
    enabled: Boolean,
    workoutCardPressed: Function1<*, *>?,
    startWorkoutPressed: Function1<*, *>?,
    navigateToWorkout: Function3<Any?, Any?, Any?, Any?>?,
    changed: Int,
  ) : this(
    0, hasBelreBexAccess, navigateToPaywall, todayWorkout, startWorkoutPressed, workoutCardPressed,
    navigateToWorkout, enabled, changed
  )

  /**
   * The Int argument is only type-checked. The flags passed on come from the changed value
   * captured at construction, with bit 0 set; for example, changed 6 becomes 7 before
   * updateChangedFlags.
   */
  override fun invoke(o: Any?, o1: Any?): Any? {
    when (variant) {
      0 -> {
        val hasBelreBexAccess = primary as State<*>
        val navigateToPaywall = secondary as Function0<*>
        val todayWorkout = payload as Workout
        // Throws NullPointerException when no workout-card callback was given.
        val workoutCardPressed = onSelected!!
        val startWorkoutPressed = extra as Function1<*, *>
        val navigateToWorkout = trailing as Function3<Any?, Any?, Any?, Any?>
        val composer = o as Composer?
        o1 as Int
        Composables.ComposableContent(
          hasBelreBexAccess,
          navigateToPaywall,
          todayWorkout,
          enabled,
          workoutCardPressed,
          startWorkoutPressed,
          navigateToWorkout,
          composer,
          updateChangedFlags(changed or 1),
        )
        return Unit
      }
      else -> {
        val style = primary as PaywallStyle
        val element = secondary as ProductsElement
        val billingItems = payload as Map<*, *>
        // Only the selection may be null here; the other slots are cast to non-null types and fail
        // if missing.
        val selection = extra as ProductSelection?
        val onProductSelected = onSelected!!
        val paddingValues = trailing as PaddingValues
        val composer = o as Composer?
        o1 as Int
        UiHelpers.ProductList(
          style,
          element,
          billingItems,
          selection,
          onProductSelected,
          paddingValues,
          enabled,
          composer,
          updateChangedFlags(changed or 1),
        )
        return Unit
      }
    }
  }
}
