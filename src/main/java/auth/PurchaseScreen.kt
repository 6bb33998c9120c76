package auth

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.CallbackAction
import app.purchase.BillingViewModel
import app.sylalio.android.R
import consultation.ConsultationError
import consultation.product.ConsultationContent
import java.text.NumberFormat
import java.util.Currency
import org.koin.androidx.compose.koinViewModel

/**
 * The consultation paywall (the main graph's consultation_paywall): the consultation product at the
 * store's price and Continue to buy it, a loading indicator while its product failed to load, the
 * load or purchase failure's dialog whose Try again retries it, and Close ([onBack]). A bought
 * consultation goes on with [onPurchased].
 */
@Composable
fun PurchaseScreen(
    viewModel: BillingViewModel = koinViewModel(),
    onBack: () -> Unit,
    onPurchased: () -> Unit,
) {
    val state by viewModel.productsState.collectAsState()
    val loading by viewModel.isLoadingState.collectAsState()
    val event by viewModel.purchaseEvents.last.collectAsState()
    val purchased by viewModel.purchased.collectAsState()
    val activity = LocalContext.current as? Activity
    LaunchedEffect(purchased) { if (purchased) onPurchased() }
    BackHandler { onBack() }
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1B1B2F)).padding(24.dp).testTag("consultation_paywall"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.paywall_close), color = Color.White) }
        Text("Consultation with a coach", color = Color.White)
        when (val content = state) {
            is ConsultationContent -> content.product?.let { product ->
                val price = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(product.currency) }.format(product.price)
                Text(price, color = Color.White)
                Button(
                    // The buy click (app.navigation.CallbackAction's case 4): no purchase without an activity.
                    onClick = { CallbackAction(activity, viewModel, content, 4)() },
                    enabled = !loading,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.paywall_continue_button)) }
            }
            ConsultationError -> CircularProgressIndicator()
            else -> {}
        }
    }
    event?.let { failure ->
        AlertDialog(
            onDismissRequest = { viewModel.purchaseEvents.last.value = null },
            title = { Text(stringResource(R.string.alert_purchase_failed_title)) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.purchaseEvents.last.value = null
                    failure.positiveButtonClick()
                }) { Text(stringResource(R.string.alert_option_try_again)) }
            },
        )
    }
}

/**
 * The consultation paywall in the compiled form app.navigation.ComposableRoute's route 14 calls it with an
 * explicit Composer: [PurchaseScreen], over [viewModel] where given (its own otherwise).
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("PurchaseScreenCompiled")
fun PurchaseScreen(viewModel: BillingViewModel?, onBack: () -> Unit, onPurchased: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    home.composeIn(composer) {
        if (viewModel == null) PurchaseScreen(onBack = onBack, onPurchased = onPurchased) else PurchaseScreen(viewModel, onBack, onPurchased)
    }
