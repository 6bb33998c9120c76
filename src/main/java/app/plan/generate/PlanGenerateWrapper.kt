package app.plan.generate

import app.flags.ApiMarkerInterfaceM

/**
 * Wraps the plan generate repository reference without adding behaviour.
 */
class PlanGenerateWrapper(val planGenerateRepository: ApiMarkerInterfaceM)
