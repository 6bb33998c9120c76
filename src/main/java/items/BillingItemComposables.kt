package items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.paywall.ui.ItemLayout
import billing.ui.TextElement
import home.composeIn

/** The paywall's element composables in the compiled form (app.ui3.ScreenContentLambda's case 6). */
object BillingItemComposables {
    /** A text element of the paywall, drawn as the config layout draws it with [billingItems]' prices; faded while not [enabled]. */
    fun textBillingItem(
        modifier: Modifier,
        element: TextElement,
        billingItems: Map<*, *>,
        enabled: Boolean,
        composer: Composer?,
        changed: Int,
    ) = composeIn(composer!!) {
        @Suppress("UNCHECKED_CAST")
        Box(modifier.alpha(if (enabled) 1f else 0.4f)) { ItemLayout(element, billingItems as Map<String, Any?>, PaddingValues()) }
    }
}
