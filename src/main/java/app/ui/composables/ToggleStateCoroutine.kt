/*
 * Mirrors shouldPlayAnim into showImage from a coroutine. The flag is read once before any delay,
 * so a change during the wait is not seen by this run.
 */
package app.ui.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ToggleStateCoroutine(
    private val shouldPlayAnim: MutableState<Boolean>,
    private val showImage: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val playAnim = shouldPlayAnim.value
        // Hiding is delayed; showing happens at once
        if (!playAnim) {
            delay(1000L)
        }
        showImage.value = playAnim
    }
}
