/*
 * Keeps the plan-preferences repository it receives as a public read-only property.
 */
package app.plan.preferences

import app.tags.ApiMarkerInterfaceL

class PlanPreferencesWrapper(val planPreferencesRepository: ApiMarkerInterfaceL)
