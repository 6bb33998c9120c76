/*
 * Implements LocalWorkoutSource, exposing the PreferenceStore given at construction as
 * paywallSettings.
 */
package paywall

import app.prefs.PreferenceStore

class PaywallSettingsHolder(
    val paywallSettings: PreferenceStore
) : LocalWorkoutSource
