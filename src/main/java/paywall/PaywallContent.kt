package paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn

/**
 * The discount (lifetime offer) paywall: the lifetime product at [priceWithDiscount] beside its
 * [oldPrice] struck through and the [discount] percent off, Continue to buy it, the terms and the
 * policy, and Close. [isLoading] holds Continue back while the product loads.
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
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1B1B2F)).padding(24.dp).testTag("lifetime_offer_paywall"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { onCloseClick() }) { Text(stringResource(R.string.paywall_close), color = Color.White) }
        Text(stringResource(R.string.paywall_lifetime_title), color = Color.White)
        if (discount > 0) Text(stringResource(R.string.paywall_discount_off, discount.toString()), color = Color(0xFFFF5C8A))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            if (oldPrice != priceWithDiscount) Text(oldPrice, color = Color.Gray, textDecoration = TextDecoration.LineThrough)
            Text(priceWithDiscount, color = Color.White)
        }
        Button(onClick = { onPurchaseClick() }, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.paywall_continue_button))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = { onTermsClick() }) { Text(stringResource(R.string.terms_conditions), color = Color.White) }
            TextButton(onClick = { onPolicyClick() }) { Text(stringResource(R.string.privacy_policy), color = Color.White) }
        }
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
