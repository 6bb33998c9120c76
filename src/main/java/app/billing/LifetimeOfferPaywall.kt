/*
 * Shows the discount paywall for a product group, filling it from the view model's state and
 * leaving through onDone whenever a RefreshSignal event arrives.
 */
package app.billing

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.sylalio.android.R
import links.openUrl
import org.koin.androidx.compose.koinViewModel
import paywall.PaywallContent
import signals.RefreshSignal

/**
 * The main graph's lifetime_offer_paywall (NavGraphLambda's RouteContents.lifetimeOfferPaywall):
 * the discount paywall of [productGroupId]'s product, opened from [source]. [onDone] leaves once it
 * is closed or its purchase finished (RefreshSignal).
 */
@Composable
fun LifetimeOfferPaywall(productGroupId: String, source: String, onDone: () -> Unit, viewModel: PaywallViewModel = koinViewModel()) {
    // The context is an Activity only when purchasing; it also opens the legal links.
    val context = LocalContext.current
    // Keyed on productGroupId, so the source is set again only when the group changes.
    LaunchedEffect(productGroupId) { viewModel.setSourceCoroutine(source, productGroupId) }
    // This collector lives as long as the composable, so each event calls onDone again.
    LaunchedEffect(Unit) { RefreshSignal.events.collect { onDone() } }
    val state by viewModel.uiState.collectAsState()
    // Close goes through refreshData(true), and a purchase tap does nothing unless the context is
    // an Activity.
    PaywallContent(
        onCloseClick = { viewModel.refreshData(true) },
        oldPrice = state.oldPrice,
        discount = state.discount,
        priceWithDiscount = state.priceWithDiscount,
        onPurchaseClick = { (context as? Activity)?.let(viewModel::purchase) },
        onTermsClick = { openUrl(context, context.getString(R.string.therms_and_conditions_link)) },
        onPolicyClick = { openUrl(context, context.getString(R.string.privacy_policy_link)) },
        isLoading = state.isLoading,
    )
}
