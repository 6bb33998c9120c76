/*
 * Runs startup steps in a fixed order: it loads plan quality points, syncs the plan timeframe to
 * the date from current(), starts the initial load, shows the guide and refreshes. It then
 * suspends for the first current cycle value. A null cycle returns null with no event; otherwise
 * CycleUpdated is tracked with the points loaded earlier and Unit is returned.
 */
package app.home

import cycle.callbacks.CycleParamsMapper
import kotlinx.datetime.LocalDate as w_2
import app.analytics.events.CycleUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import util.current
import util.trackEvent

class ProfileFlowCollectorSuspendLambda(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val plan = viewModel.planQualityPointsLoader.loadPlanQualityPoints()
        viewModel.planTimeframeSyncer.syncPlanTimeframe(w_2.current())
        viewModel.launchInitialLoad()
        viewModel.setShowGuide(true)
        viewModel.refresh()
        val cycle = viewModel.subscribeCurrentCycleInfo.cycleRepository.currentCycleInfoFlow().first()
        return cycle?.let { currentCycle ->
            trackEvent(
                viewModel.analytics,
                CycleUpdated.cycleUpdated,
                CycleParamsMapper(currentCycle, plan, 1),
            )
            Unit
        }
    }
}
