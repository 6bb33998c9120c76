/*
 * Makes one call to fetch plan quality points for the current cycle, passing the view model's
 * quality points widget use case.
 */
package app.profile.tracking

import app.plan.usecase.PlanQualityPointsWidgetFetcher

// 通过 qualityPointsWidgetUseCase 拉取数据。
class SyncRefreshTaskAlt(
    private val viewModel: DalbeLioViewModel,
) {
    suspend fun run() {
        // 拉取最新数据。
        PlanQualityPointsWidgetFetcher.fetchPlanQualityPointsForCurrentCycle(viewModel.qualityPointsWidgetUseCase)
    }
}
