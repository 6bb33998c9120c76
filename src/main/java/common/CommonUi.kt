package common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.paywall.ui.BillingOptionLayout
import app.paywall.ui.ItemLayout
import app.paywall.ui.storeProducts
import billing.ui.BillingElement
import home.composeIn
import layout.ColumnScopeHelper

/** The paywall's billing composables in the compiled form (app.ui3.ScreenContentLambda's cases 7 and 8). */
object CommonUi {
    /** The paywall's [items] in the column, each drawn as the config layout draws it with [billingItems]' prices. */
    fun billingItemsCommonList(
        scope: ColumnScopeHelper,
        items: List<*>,
        billingItems: Map<*, *>,
        enabled: Boolean,
        composer: Composer?,
        changed: Int,
    ) = composeIn(composer!!) {
        @Suppress("UNCHECKED_CAST")
        items.forEach { ItemLayout(it, billingItems as Map<String, Any?>, PaddingValues()) }
    }

    /** A plan of the paywall, priced from [billingItems]' store products, bordered while [selected]; a tap runs [onClick]. */
    fun billingItemRow(
        element: BillingElement,
        billingItems: Map<*, *>,
        selected: Boolean,
        onClick: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) = composeIn(composer!!) {
        @Suppress("UNCHECKED_CAST")
        BillingOptionLayout(element, storeProducts(billingItems as Map<String, Any?>), selected, onClick)
    }
}
