package app.home.today

import app.ui.action.DefaultAction
import app.util.CursorUtil
import app.network.NoInternetException
import dates.today
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.datetime.LocalDate

/**
 * observeWorkouts' step for each cycle start date the view model shows: the diagram's timeframe
 * that holds it is synced as of today, the loading shown meanwhile; a failed sync puts up the error
 * card, whose retry observes again. Nothing is emitted: the synced timeframe is read from the database.
 */
internal class SuspendBody(private val viewModel: CommentViewModel) : suspend (FlowCollector<Unit>, LocalDate) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, cycleStart: LocalDate) {
        viewModel.isLoadingState.value = true
        val result = runCatching {
            viewModel.fetchQualityPointsDiagramUseCase.qualityPointsDiagramRepository
                .syncPlan(LocalDate.today(), cycleStart)
        }
        viewModel.isLoadingState.value = false
        result.exceptionOrNull()?.let { throwable ->
            // A newer cycle start cancelled this step: nothing failed.
            if (throwable is CancellationException) throw throwable
            viewModel.cardState.value =
                DefaultAction({ viewModel.observeWorkouts() }, CursorUtil.classifyNetworkError(throwable) is NoInternetException)
        }
    }
}
