/*
 * Runs a stored boolean flag into one of two view models when invoked, picking the target by
 * index.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.PaywallViewModel
import kotlinx.coroutines.launch

/**
 * Works as a no-argument function, so it can be passed wherever a plain callback is expected.
 */
internal class FlagSetterAction(
    private val viewModel: ViewModel,
    private val flag: Boolean,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            // Index 0 needs a HomeViewModel; any other index needs a PaywallViewModel, or the cast
            // throws ClassCastException.
            0 -> (viewModel as HomeViewModel).setShowGuide(flag)
            else -> {
                val paywallViewModel = viewModel as PaywallViewModel
                // The paywall update is launched in that view model's own scope, so invoke returns
                // without waiting for it.
                paywallViewModel.viewModelScope.launch {
                    paywallViewModel.onFlagChanged(flag)
                }
            }
        }
    }
}
