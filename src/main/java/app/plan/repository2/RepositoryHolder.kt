package app.plan.repository2

import app.plan.repository.PlanRepository

/** Holds the plan repository, set once after it is built. */
class RepositoryHolder {
    lateinit var repository: PlanRepository
}
