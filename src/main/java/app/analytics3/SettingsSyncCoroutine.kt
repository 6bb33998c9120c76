/*
 * Publishes each received fitness plan type as the cart view model's current settings value,
 * replacing the previous one.
 */
package app.analytics3

import fitness.FitnessPlanType

class SettingsSyncCoroutine(@JvmField val cartViewModel: CartViewModel) : suspend (FitnessPlanType) -> Unit {
    override suspend fun invoke(belreBexType: FitnessPlanType) {
        val settings = cartViewModel.settings
        settings.value = belreBexType
    }
}
