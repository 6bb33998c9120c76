/*
 * Suspends while detecting taps in the pointer scope. Long presses go to onDismiss with their
 * offset, presses go to SuspendBody, and taps go to a TapHandler built from threshold, onEnter,
 * onExit and state.
 */
package app.gesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.flow.pipeline.SuspendBody

internal suspend fun TransitionCoroutine(
  scope: PointerInputScope,
  onDismiss: (Offset) -> Unit,
  onClose: () -> Unit,
  state: MutableState<Any>,
  threshold: Float,
  onEnter: () -> Unit,
  onExit: () -> Unit
) =
  scope.detectTapGestures(
    onLongPress = onDismiss,
    onPress = SuspendBody(onClose, state, null),
    onTap = TapHandler(
      scope,
      threshold,
      onEnter,
      onExit,
      state
    )
  )
