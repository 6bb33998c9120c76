/*
 * Adapts one three-argument function type to five unrelated callbacks, choosing the behaviour from
 * the variant set at construction and the object stored in target. Variant 0 forwards to another
 * three-argument function. Variant 1 starts workout navigation in the view model's coroutine
 * scope. Variant 2 hands a throwable to a handler, variant 3 builds a CancellationHandler, and any
 * other value releases a semaphore. Each branch casts its arguments before doing anything else, so
 * a wrong type fails with ClassCastException before any side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.onboarding2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferedChannel
import channels.CancellationHandler
import kotlinx.coroutines.CancellableContinuationImpl as CancellableContinuation
import id.CommentViewModel
import id.NavigateToWorkoutLambda
import kotlin.coroutines.CoroutineContext
import app.tracking.OpenWorkoutSource
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.Semaphore
import app.workout5.Workout

class ActionLambda(
  val variant: Int,
  val target: Any?
) : Function3<Any?, Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
    when (variant) {
      0 -> {
        val navigateToWorkout = target as Function3<Any?, Any?, Any?, Any?>
        // The arguments pass through unchanged; these casts only check their types.
        val flag = o as Boolean
        val workout = o1 as Workout
        val source = o2 as OpenWorkoutSource
        navigateToWorkout.invoke(flag, workout, source)
        return Unit
      }
      1 -> {
        val viewModel = target as CommentViewModel
        val flag = o as Boolean
        val workout = o1 as Workout
        val playerOpenType = o2 as OpenWorkoutSource
        (viewModel as androidx.lifecycle.ViewModel).viewModelScope.launch(
          block = NavigateToWorkoutLambda(viewModel, flag, workout, playerOpenType, null)
        )
        return Unit
      }
      2 -> {
        val handler = target as Function1<Any?, Any?>
        val throwable = o as Throwable?
        o2 as CoroutineContext?
        handler.invoke(throwable)
        return Unit
      }
      3 -> {
        // o1 is ignored, and o2, the channel and the select instance go into the new handler,
        // which is returned instead of Unit.
        val channel = target as BufferedChannel<*>?
        val select = o as SelectInstance<*>?
        return CancellationHandler(o2, channel, select)
      }
      else -> {
        // The three arguments are only type-checked; every call releases one permit, whatever the
        // throwable is.
        val semaphore = target as Semaphore
        o as Throwable?
        o1 as Unit?
        o2 as CoroutineContext?
        semaphore.release()
        return Unit
      }
    }
  }
}
