/*
 * Plays the potential-progress sequence by writing two states two seconds apart, about four
 * seconds in all, unless the current state asks to skip it. Cancelling the coroutine during a
 * delay stops the remaining writes.
 */
package app.onboarding2

import kotlinx.coroutines.delay
import dashboard.PotentialProgressAnimation
import dashboard.PotentialProgressState
import progress.toState
import androidx.compose.runtime.MutableState

suspend fun PotentialProgressAnimator(progressState: MutableState<PotentialProgressState>) {
  if (progressState.value.skipAnimation) {
    return
  }

  delay(2000L)
  progressState.value = PotentialProgressAnimation.ReversePotentialProgressAnimation.toState()

  delay(2000L)
  progressState.value = PotentialProgressAnimation.OnlyPotentialProgressAnimation.toState()
}
