/*
 * Holds a PlanRepository in a private property and declares no members.
 */
package app.plan.repository2

import app.plan.repository.PlanRepository

class PlanRepositoryProvider(private val repository: PlanRepository)
