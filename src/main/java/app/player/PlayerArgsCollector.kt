/*
 * Starts time-code loading for one set of screen arguments and returns without waiting for it. The
 * job runs in the view model's scope, not in the scope passed in, so it is tied to the view
 * model's lifetime.
 */
package app.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import playercontract.PlayerScreenArguments
import app.workout.LoadTimeCodesCoroutine
import app.workout.WorkoutPlayViewModel

/**
 * Launches [LoadTimeCodesCoroutine] for [args] in the view model's scope.
 */
class PlayerArgsCollector(
    val viewModel: WorkoutPlayViewModel,
    val args: PlayerScreenArguments,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.viewModelScope.launch { LoadTimeCodesCoroutine(viewModel, args)() }
    }
}
