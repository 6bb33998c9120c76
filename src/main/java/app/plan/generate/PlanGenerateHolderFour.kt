package app.plan.generate

import app.flags.ApiMarkerInterfaceM

/**
 * Holds the plan generate repository only and calls nothing on it.
 */
class PlanGenerateHolderFour(val planGenerateRepository: ApiMarkerInterfaceM) {
    /** The fitness plan's state, as the repository last fetched it. */
    operator fun invoke() = planGenerateRepository.observeBelreBexState()
}
