package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the home's start loads as a coroutine body over [viewModel], as the home screen's start
 * effect (app.duration.LoadCoroutine) launches them in the view model's scope.
 */
abstract class HomeStartBody(
    private val viewModel: HomeViewModel,
    private val load: suspend (HomeViewModel) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(viewModel)
}

/** The deep link the home was opened with (homeStateCheckCoroutine); [completion] is the launch's own. */
class HomeStateCheckCoroutine(viewModel: HomeViewModel, completion: Continuation<Unit>?) :
    HomeStartBody(viewModel, { it.homeStateCheckCoroutine() })

/** The inbox messages and the plan state (loadAllJob). */
class LoadAllJob(viewModel: HomeViewModel, completion: Continuation<Unit>?) :
    HomeStartBody(viewModel, { loadAllJob(it) })

/** The rate-us prompt after the quiz (consumeEventsJob). */
class ConsumeEventsJob(viewModel: HomeViewModel, completion: Continuation<Unit>?) :
    HomeStartBody(viewModel, { consumeEventsJob(it) })

/** The app launch's rate-us prompt (launchReview). */
class LaunchReviewCoroutine(viewModel: HomeViewModel, completion: Continuation<Unit>?) :
    HomeStartBody(viewModel, { it.launchReview() })
