package billing2

import android.app.Activity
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.PaywallSource
import app.flow3.ObserveFlowJob
import app.sylalio.android.R
import consultation.product.ButtonClickProvider
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import signals.RefreshSignal

/**
 * The meal plan paywall (the main graph's mealPlanPaywall?inApp=..&source=.., NavGraphLambda's
 * app.navigation.PaywallContent variant 1): the meal plan upsell (BillingViewModel, loaded through
 * DeferredAction's kind 0) at the store's price, in the dollars its revenue is reported in, and
 * Continue to buy it. A failed load or purchase shows a dialog whose Try again retries it. Once
 * bought, or when the meal plan is already owned, the screen leaves with [onDone]: in-app through the
 * view model's purchases, else through PurchaseEffects (signals.RefreshSignal).
 */
@Composable
internal fun MealPlanPaywallScreen(
    inApp: Boolean,
    source: PaywallSource,
    onDone: () -> Unit,
    viewModel: BillingViewModel = koinViewModel(),
) {
    val product by viewModel.products.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val processing by viewModel.isProcessing.collectAsState()
    val failure = remember { mutableStateOf<ButtonClickProvider?>(null) }
    val activity = LocalContext.current as? Activity
    LaunchedEffect(Unit) {
        DeferredAction(viewModel, inApp, 0).invoke()
        launch { RefreshSignal.events.collect { onDone() } }
        // The effect body: upsell failures into the dialog's state, each purchase leaves.
        (ObserveFlowJob(viewModel, failure, onDone, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1B1B2F)).padding(24.dp).testTag("meal_plan_paywall"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = onDone) { Text(stringResource(R.string.paywall_close), color = Color.White) }
        if (loading) CircularProgressIndicator()
        product?.let { point ->
            Text(point.title, color = Color.White)
            val price = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance("USD") }.format(point.saleCost ?: point.fullCost)
            Text(price, color = Color.White)
            Button(
                onClick = { activity?.let { viewModel.startPurchase(it, inApp, source) } },
                enabled = !processing,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.paywall_continue_button)) }
        }
    }
    failure.value?.let { event ->
        AlertDialog(
            onDismissRequest = { failure.value = null },
            title = { Text(stringResource(R.string.alert_purchase_failed_title)) },
            confirmButton = {
                TextButton(onClick = {
                    failure.value = null
                    event.positiveButtonClick()
                }) { Text(stringResource(R.string.alert_option_try_again)) }
            },
        )
    }
}
