/*
 * Suspend function object for a coroutine: it waits one second, calls onDismiss, then clears
 * insightPremiumDisplayed, so the flag drops only after the callback has run.
 */
package app.ui.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetCoroutine(
    private val onDismiss: () -> Unit,
    private val insightPremiumDisplayed: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        onDismiss.invoke()
        insightPremiumDisplayed.value = false
    }
}
