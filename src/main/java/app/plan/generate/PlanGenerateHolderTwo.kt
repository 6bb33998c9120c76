/*
 * Holds the given plan-generation repository as a public property, adding no behaviour.
 */
package app.plan.generate

import app.flags.ApiMarkerInterfaceM

class PlanGenerateHolderTwo(val planGenerateRepository: ApiMarkerInterfaceM)
