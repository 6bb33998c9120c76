/*
 * Records through the view model's use case that the paywall has been shown.
 */
package app.billing2

internal suspend fun PaywallViewModel.markPaywallShown() {
    setPaywallShownUseCase.execute(value = true)
}
