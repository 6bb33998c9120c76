package plansdomain

import plans.PlanRepository
import time.TimeProvider

/**
 * The plan's scheduler over the plan repository and the time's provider, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class PlanScheduler(
    val repository: PlanRepository,
    val timeProvider: TimeProvider,
)
