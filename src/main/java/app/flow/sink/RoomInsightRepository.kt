/*
 * Pairs the Room database with the InsightDao that callers use to replace stored insights.
 */
package app.flow.sink

import androidx.room.RoomDatabase as p0_2

class RoomInsightRepository(
    val database: p0_2,
    val roomInsightDao: InsightDao,
) : SinkMarker
