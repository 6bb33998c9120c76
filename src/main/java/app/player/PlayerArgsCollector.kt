package app.player

import androidx.lifecycle.h1_2
import playercontract.PlayerScreenArguments
import app.workout.LoadTimeCodesCoroutine
import app.workout.WorkoutPlayViewModel

/**
 * Launches [LoadTimeCodesCoroutine] for [args] in the view model's scope.
 */
class PlayerArgsCollector(
    val viewModel: WorkoutPlayViewModel,
    val args: PlayerScreenArguments,
) : suspend (rd0.f0_2) -> Unit {

    /**
     * The scope argument is ignored; the coroutine runs in the view model's scope, so it outlives
     * the caller's scope.
     */
    override suspend fun invoke(scope: rd0.f0_2) {
        yb0.b_2.s(
            h1_2.e(viewModel),
            null,
            null,
            LoadTimeCodesCoroutine(viewModel, args, null),
            3,
        )
    }
}
