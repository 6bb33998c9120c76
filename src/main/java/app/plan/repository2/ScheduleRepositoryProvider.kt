package app.plan.repository2

import app.plan.repository.PlanRepository

/**
 * Holds one PlanRepository given at construction and never replaced.
 */
class ScheduleRepositoryProvider(private val repository: PlanRepository)
