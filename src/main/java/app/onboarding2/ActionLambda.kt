package app.onboarding2

import androidx.lifecycle.viewModelScope
import builders.Builders
import channels.BufferedChannel
import channels.CancellationHandler
import coroutines.CancellableContinuation
import functional.TriFunction
import id.CommentViewModel
import id.NavigateToWorkoutLambda
import kotlin.coroutines.CoroutineContext
import player.OpenWorkoutSource
import selects.SelectInstance
import sync.Semaphore
import app.workout5.Workout

class ActionLambda(
  val variant: Int,
  val target: Any?
) : TriFunction {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
    // Each variant reads its own types out of target and the arguments; a mismatched variant fails
    // with a ClassCastException.
    when (variant) {
      0 -> {
        val navigateToWorkout = target as TriFunction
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
        // Navigation runs in the view model scope, so it is cancelled with the view model and does
        // not block the caller.
        Builders.launch(
          viewModel.viewModelScope,
          null,
          null,
          NavigateToWorkoutLambda(viewModel, flag, workout, playerOpenType, null),
          3
        )
        return Unit
      }
      2 -> {
        val handler = target as Function1<Any?, Any?>
        val throwable = o as Throwable?
        o2 as CoroutineContext?
        val updater = CancellableContinuation.stateUpdater
        handler.invoke(throwable)
        return Unit
      }
      3 -> {
        val channel = target as BufferedChannel?
        val select = o as SelectInstance?
        val updater = BufferedChannel.counterUpdater
        // Returns a handler rather than Unit, which callers of this variant depend on.
        return CancellationHandler(o2, channel, select)
      }
      else -> {
        val semaphore = target as Semaphore
        o as Throwable?
        o1 as Unit?
        o2 as CoroutineContext?
        val updater = Semaphore.headUpdater
        // Releases one permit when the guarded work finishes or fails, whatever the throwable is.
        semaphore.release()
        return Unit
      }
    }
  }
}
