package plans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.paywall.screen.AllPlansScreenData
import app.paywall.ui.ProductSectionLayout
import app.purchase.product.PurchaseProductInfo
import app.sylalio.android.R
import home.composeIn
import loading.LoadingState
import styles.PlansStyle

/** The paywall's all-plans screen in the compiled form its restart lambda (app.ui.components.StyledLambda) calls. */
object PlansComponents {
    /**
     * [screen]'s elements (reversed where it says so) drawn as the config renderer draws a product section, with the
     * store's products of [billingItems] and [selectedPlan]'s product selected; a pick hands its product to
     * [onProductSelected]. Below them the button that buys the pick ([onContinue], while [enabled] and not loading)
     * and, where [onRestore] is given, the screen's restore text.
     */
    @JvmStatic
    fun AllPlans(
        style: PlansStyle,
        loadingState: LoadingState,
        enabled: Boolean,
        screen: AllPlansScreenData,
        billingItems: Map<*, *>,
        selectedPlan: PurchaseProductInfo?,
        onProductSelected: Function1<Any?, Unit>,
        onContinue: Function0<Unit>?,
        onRestore: Function0<Unit>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        composeIn(composer) {
            val products = billingItems.entries.mapNotNull { (id, item) ->
                if (id is String && item is PurchaseProductInfo) id to item else null
            }.toMap()
            val elements = if (screen.reversedLayout) screen.elements.reversed() else screen.elements
            Column(Modifier.fillMaxWidth().padding(24.dp).testTag("all_plans"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                ProductSectionLayout(elements, products, selectedPlan?.productId, { id -> products[id]?.let(onProductSelected) }, Modifier)
                Button(
                    onClick = { onContinue?.invoke() },
                    enabled = enabled && selectedPlan != null && loadingState !is app.callbacks2.LoadingState,
                    modifier = Modifier.fillMaxWidth().testTag("all_plans_buy"),
                ) {
                    Text(stringResource(R.string.paywall_continue_button))
                }
                if (onRestore != null) {
                    TextButton(onClick = { onRestore.invoke() }, modifier = Modifier.testTag("all_plans_restore")) {
                        Text(screen.restoreButtonText ?: stringResource(R.string.paywall_restore_button))
                    }
                }
            }
        }
    }
}
