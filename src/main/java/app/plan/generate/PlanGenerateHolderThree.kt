/*
 * Keeps the plan-generation repository as a public read-only property, nothing more.
 */
package app.plan.generate

import app.flags.ApiMarkerInterfaceM

class PlanGenerateHolderThree(val planGenerateRepository: ApiMarkerInterfaceM)
