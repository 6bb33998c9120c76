/*
 * Exposes the given plans.PlanRepository as a public read-only property.
 */
package app.plan.repository2

import plans.PlanRepository

class ScheduleRepositoryProvider(val repository: PlanRepository)
