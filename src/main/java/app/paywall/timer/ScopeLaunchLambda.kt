/*
 * Installs a gesture loop on a pointer input scope. One TimedRetryLambda, built from the four
 * callbacks, handles each gesture in turn through awaitEachGesture until the enclosing coroutine
 * is cancelled.
 */
package app.paywall.timer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ScopeLaunchLambda(
    val onStart: () -> Unit,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
    val onFinish: () -> Unit
) {
    suspend operator fun invoke(param: PointerInputScope) {
        val inner = TimedRetryLambda(onStart, onSuccess, onFailure, onFinish)
        param.awaitEachGesture { with(inner) { invoke() } }
    }
}
