package paywall

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.billing.ComposeScreenLambda
import home.composeIn

/**
 * The discount (lifetime offer) paywall: the offer content (app.billing.ComposeScreenLambda,
 * variant 0) over the whole screen: Close, the lifetime product at [priceWithDiscount] beside its
 * [oldPrice] struck through and the [discount] percent off, Continue to buy it, the terms and the
 * policy. [isLoading] lays its loading overlay over the offer while the product loads.
 */
@Composable
fun PaywallContent(
    onCloseClick: () -> Unit,
    oldPrice: String,
    discount: Int,
    priceWithDiscount: String,
    onPurchaseClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPolicyClick: () -> Unit,
    isLoading: Boolean,
) {
    BoxWithConstraints(Modifier.fillMaxSize().testTag("lifetime_offer_paywall")) {
        ComposeScreenLambda(
            isLoading, onCloseClick, discount, onPurchaseClick, onTermsClick, onPolicyClick, oldPrice, priceWithDiscount, 0,
        ).invoke(this, currentComposer, 0)
    }
}

/**
 * The discount paywall in the compiled form its restart lambda (app.billing.PaywallLambda, kind 0) calls with a
 * Composer.
 */
@JvmName("PaywallContentComposed")
fun PaywallContent(
    onCloseClick: () -> Any?,
    oldPrice: String,
    discount: Int,
    priceWithDiscount: String,
    onPurchaseClick: () -> Any?,
    onTermsClick: () -> Any?,
    onPolicyClick: () -> Any?,
    isLoading: Boolean,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        PaywallContent({ onCloseClick() }, oldPrice, discount, priceWithDiscount, { onPurchaseClick() }, { onTermsClick() }, { onPolicyClick() }, isLoading)
    }
}
