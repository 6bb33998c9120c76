package app.player

import app.workout.WorkoutPlayViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import player.PlayerScreenArguments
import playermodel.WorkoutIntroInfo

/**
 * The effect the workout's intro runs once as its summary card shows (app.player.AnimatedContentLambda's mode 0,
 * a LaunchedEffect keyed on Unit): the intro is reported with the points [introInfo] gives
 * (WorkoutIntroSaveCoroutine). The continuation argument is the compiled form's and unused.
 */
class WorkoutIntroEffect(
    private val viewModel: WorkoutPlayViewModel,
    private val args: PlayerScreenArguments,
    private val introInfo: WorkoutIntroInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { WorkoutIntroSaveCoroutine(viewModel, args, introInfo) }.startCoroutineUninterceptedOrReturn(completion)
}
