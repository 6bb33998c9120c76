/*
 * Exposes its plan-preferences repository as a public read-only property, nothing else.
 */
package app.plan.preferences

import app.tags.ApiMarkerInterfaceL

class PlanPreferencesBinder(val planPreferencesRepository: ApiMarkerInterfaceL)
