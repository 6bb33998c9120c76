/*
 * Checks DelayedDismissAction, which is built from a callback and a Boolean MutableState and
 * invoked with a coroutine scope. If the flag is true when invoked, it calls the callback exactly
 * once; if false, it never calls it. A null callback is accepted.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DelayedDismissActionTest {
    /**
     * A plain var-backed MutableState, so the test can flip the flag directly without Compose's
     * snapshot system.
     */
    private class Flag(override var value: Boolean) : MutableState<Boolean> {
        override fun component1() = value
        override fun component2(): (Boolean) -> Unit = { value = it }
    }

    @Test
    fun callsTimeoutOnceWhenEnabledAtStart() = runBlocking {
        var calls = 0
        val enabled = Flag(true)
        val action = DelayedDismissAction({ calls++ }, enabled)
        // UNDISPATCHED runs the action at once up to its first suspension, so it reads the flag as
        // true before the next line sets it to false.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { action(this) }
        // Disabling during the wait does not cancel the callback: the flag is read only at start.
        enabled.value = false
        job.join()
        assertEquals(1, calls)
    }

    @Test
    fun skipsTimeoutWhenDisabledAtStart() = runBlocking<Unit> {
        var calls = 0
        val action = DelayedDismissAction({ calls++ }, Flag(false))
        action(CoroutineScope(coroutineContext))
        assertEquals(0, calls)
        // A missing callback is allowed and does nothing.
        DelayedDismissAction(null, Flag(true)).invoke(this)
    }
}
