package app.player

import androidx.lifecycle.h1_2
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
    val state: x0.g1_2,
) : suspend (rd0.f0_2) -> Unit {

    override suspend fun invoke(scope: rd0.f0_2) {
        // Kind 5 reads the position, so each new position is fed to the time-code seek logic.
        val positions = rd0.i0_2.a0(StateSupplier(playerState, 5))
        ac0.e0_2.R1(ac0.e0_2.U1(TimeCodeSeekCollector(viewModel), positions), scope)

        // Playback state and current item (kinds 6 and 7) are combined and collected together.
        ac0.e0_2.R1(
            ac0.e0_2.y1(
                rd0.i0_2.a0(StateSupplier(playerState, 6)),
                rd0.i0_2.a0(StateSupplier(playerState, 7)),
                HomeViewModel(viewModel, null),
            ),
            scope,
        )

        val screenStates = viewModel.scope
        ac0.e0_2.R1(ac0.e0_2.U1(ScreenStateCollector(state, null), screenStates), scope)

        val durations = rd0.i0_2.a0(StateSupplier(playerState, 8))
        // This suspends until the duration flow yields a value matching the given predicate, so
        // the trim starts only after a duration is known.
        val duration = (ac0.e0_2.u1(durations, CallbackOwner(2, null)) as Number).toLong()
        yb0.b_2.s(
            h1_2.e(viewModel),
            null,
            null,
            TrimLastTimeCodeCoroutine(viewModel, duration, null),
            3,
        )
    }
}
