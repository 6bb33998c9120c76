package app.mealplan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messages.Failure
import app.messages.Message
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A view model's effects for its screen: the one-shot events the screen acts on (CollectingJob), the
 * message it shows and the failure it prompts with its recovery (StateHandler), and the work that
 * waits for a retry (StateAction).
 */
abstract class ComposeEffects : ViewModel() {
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The work that failed, run again by [retry]. */
    val queue: MutableList<() -> Unit> = ArrayList()

    val messages = MutableStateFlow<Message?>(null)

    val prompts = MutableStateFlow<Pair<Failure, () -> Unit>?>(null)

    /** Runs the failed work again, each piece once. */
    fun retry() {
        val work = queue.toList()
        queue.clear()
        work.forEach { it() }
    }

    /** Starts observing the view model's flows again (StateAction's other kinds). */
    protected abstract suspend fun observeFlows()

    fun launchObserveFlows(): Job = viewModelScope.launch { observeFlows() }
}
