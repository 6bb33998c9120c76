/*
 * Groups a cycle history repository with the use case supplying the current cycle start date.
 */
package app.plan.usecase

import qualitypoints.CycleHistoryRepository
import app.flow.emit2.CurrentCycleStartDateUseCase

class PlanQualityPointsDependencies constructor(
    val qualityPointsRepository: CycleHistoryRepository,
    val subscribeCurrentCycleStartDateUseCase: CurrentCycleStartDateUseCase
)
