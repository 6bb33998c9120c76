package d9

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paywall.ui.BillingOptionLayout
import app.purchase.product.PurchaseProductInfo
import billing.ui.BillingItem
import gw.Paddings
import home.composeIn

/** A billing container's product row in the compiled form mealplan.ScreenLambda calls. */
object BillingItemRows {
    /** [item] drawn as the paywall draws a product, priced from [products], bordered while [selected], within [paddings]. */
    @JvmStatic
    fun BillingItemRow(modifier: Modifier, item: BillingItem, products: Map<*, *>, selected: Boolean, paddings: Paddings, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            @Suppress("UNCHECKED_CAST")
            val priced = products as Map<String, PurchaseProductInfo>
            Box(modifier.padding(start = paddings.start.dp, top = paddings.top.dp, end = paddings.end.dp, bottom = paddings.bottom.dp)) {
                BillingOptionLayout(item, priced, selected) {}
            }
        }
    }
}
