/*
 * Stores the given plan-preferences repository as a public property, without further behaviour.
 */
package app.plan.preferences

import app.tags.ApiMarkerInterfaceL

class PlanPreferencesHolder(val planPreferencesRepository: ApiMarkerInterfaceL)
