/*
 * Fetches plan quality points for the current cycle once, with no retry loop, using the view
 * model's widget use case.
 */
package app.profile.tracking

import app.plan.usecase.PlanQualityPointsWidgetFetcher

// 通过 qualityPointsWidgetUseCase 拉取数据。
class SyncRefreshTaskRetry(
    private val viewModel: DalbeLioViewModel,
) {
    suspend fun run() {
        // 拉取最新数据。
        PlanQualityPointsWidgetFetcher.fetchPlanQualityPointsForCurrentCycle(viewModel.qualityPointsWidgetUseCase)
    }
}
