package app.plan.generate

import app.flags.ApiMarkerInterfaceM

/**
 * Holds the plan generate repository and calls nothing on it.
 */
class PlanGenerateHolder(val planGenerateRepository: ApiMarkerInterfaceM)
