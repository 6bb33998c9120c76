package app.plan.source

import app.quality.points.QualityPointWidgetRepository

/** The plan's quality points on the backend (app.plan2.PlanRepository's remote source): the 4Q widget. */
class PlanRemoteDataSource(private val widgetRepository: QualityPointWidgetRepository) {
    suspend fun fetchWidget() = widgetRepository.fetchWidget()
}
