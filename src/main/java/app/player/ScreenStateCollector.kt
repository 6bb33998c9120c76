package app.player

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/** Writes each of the view model's screen states into the player screen's [state] (PlayerCollectionLauncher). */
class ScreenStateCollector(
    private val state: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.value = value
    }
}
