package purchase

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import consultation.product.ConsultationProductModel
import home.composeIn
import java.text.NumberFormat
import java.util.Currency

/** The consultation's purchase composables in the compiled form (app.ui3.ScreenContentLambda's case 1). */
object PurchaseComposables {
    /**
     * The consultation's buy button: its [product]'s price in its currency, as [context]'s locale writes it, a
     * spinner while [isLoading] (or while no product is loaded); a tap runs [onClick].
     */
    fun purchaseButton(
        context: Context,
        product: ConsultationProductModel?,
        isLoading: Boolean,
        onClick: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) = composeIn(composer!!) {
        Button(onClick = onClick, enabled = !isLoading && product != null, modifier = Modifier.fillMaxWidth().testTag("consultation_buy")) {
            if (isLoading || product == null) {
                CircularProgressIndicator(Modifier.size(20.dp))
            } else {
                val format = NumberFormat.getCurrencyInstance(context.resources.configuration.locales[0])
                format.currency = Currency.getInstance(product.currency)
                Text(format.format(product.price))
            }
        }
    }
}
