package plansdomain

import plans.PlanRepository

/**
 * The plan's writer over the plan repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class PlanWriter(
    val repository: PlanRepository,
)
