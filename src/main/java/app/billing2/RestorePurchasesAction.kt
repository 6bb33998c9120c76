/*
 * Runs the view model's restore and refresh, with a fixed soft or hard paywall kind, as a suspend
 * function object.
 */
package app.billing2

import kotlinx.coroutines.CoroutineScope

internal class RestorePurchasesAction(
	private val viewModel: PaywallViewModel,
	private val softPaywall: Boolean,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.restoreAndRefresh(softPaywall)
	}
}
