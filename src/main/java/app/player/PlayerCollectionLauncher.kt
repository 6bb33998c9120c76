/*
 * Connects the player's snapshot state to the view model. Position changes go to
 * TimeCodeSeekCollector. Playback state and current item are combined with HomeViewModel as the
 * transform. Screen states from viewModel.scope are collected by ScreenStateCollector, which
 * receives state. These collectors run in the scope passed to invoke and stop with it, while the
 * final trim runs in viewModelScope.
 */
package app.player

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import player.PlayerState
import app.workout.TrimLastTimeCodeCoroutine
import app.workout.WorkoutPlayViewModel

/**
 * Launches all collection coroutines, then waits for the duration and
 * starts [TrimLastTimeCodeCoroutine] with it.
 */
class PlayerCollectionLauncher(
    val viewModel: WorkoutPlayViewModel,
    val playerState: PlayerState,
    val state: androidx.compose.runtime.MutableState<Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val positions = snapshotFlow(StateSupplier(playerState, 5)) as Flow<Long>
        // The cast to Flow<Long> lets TimeCodeSeekCollector, which takes a Long, serve as the
        // onEach action for position readings.
        positions.onEach(TimeCodeSeekCollector(viewModel)).launchIn(scope)

        combine(
            snapshotFlow(StateSupplier(playerState, 6)),
            snapshotFlow(StateSupplier(playerState, 7)),
            HomeViewModel(viewModel, null),
        ).launchIn(scope)

        val screenStates = viewModel.scope
        screenStates.onEach(ScreenStateCollector(state, null)).launchIn(scope)

        val durations = snapshotFlow(StateSupplier(playerState, 8))
        // Suspends until a duration passes the CallbackOwner filter. The collectors above are
        // already launched, so they keep running even if no such duration ever arrives.
        val duration = (durations.first(CallbackOwner(2, null)) as Number).toLong()
        viewModel.viewModelScope.launch { TrimLastTimeCodeCoroutine(viewModel, duration)() }
    }
}
