/*
 * Holds a CycleHistoryRepository in a public property and adds no behaviour of its own.
 */
package app.quality.points2

import qualitypoints.CycleHistoryRepository

class QualityPointsCache(
    val qualityPointsRepository: CycleHistoryRepository,
)
