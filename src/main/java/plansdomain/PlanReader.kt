package plansdomain

import plans.PlanRepository

/**
 * The plan's reader over the plan repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class PlanReader(
    val repository: PlanRepository,
)
