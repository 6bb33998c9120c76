package app.flow.sink

import app.insight.model.InsightRoomEntity

/** Room DAO of the `insight` table (InsightRepository is its implementation). */
interface InsightDao {
    /** Deletes every stored insight. */
    suspend fun deleteInsights()

    /** Inserts the insight, or replaces the one with the same id. */
    suspend fun upsert(entity: InsightRoomEntity)
}
