package app.flow.sink

import app.insight.model.InsightEntity
import app.insight.model.InsightRoomEntity

class ReplaceInsightsLambda(
    val repository: RoomInsightRepository,
    val insight: InsightEntity,
) {
    // Clears all stored insights, then stores the given one.
    suspend operator fun invoke() {
        // The delete must run first, or it would also remove the insight just stored.
        repository.roomInsightDao.deleteInsights()
        repository.roomInsightDao.upsert(InsightRoomEntity(insight.id, insight.text))
    }
}
