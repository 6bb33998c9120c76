/*
 * Renders the paywall and connects it to the view model: PaywallContent gets a theme, paywall id,
 * close style and callbacks derived from the view model's state flows. A local nullable
 * PaywallState drives an alert dialog. Errors reach it from the view model's errors channel or
 * from PaywallContent's restore callback. Clearing the state hides the dialog, and confirming also
 * calls the state's retry. Navigation events from the view model decide between opening the meal
 * plan and going back, and an action registered by PaywallContent runs whenever loading turns
 * false.
 */
@file:JvmName("PaywallScreenKt")

package app.billing2

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.analytics.events.PaywallSource
import app.callbacks2.CloseType
import app.sylalio.android.R
import app.paywall.ui.PaywallAlertDialog
import app.paywall.ui.PaywallContent
import app.state2.Product
import app.purchase.product.ProductGroup
import app.state2.PaywallState
import com.app.designsystem.serialization.Theme
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@JvmField
val CUSTOM_PAYWALL_V2 = "" + "ANDROID_CUSTOM_PAYWALL_V2"

@JvmField
val CUSTOM_PAYWALL_LIGHT_V2 = "" + "ANDROID_CUSTOM_PAYWALL_LIGHT_V2"

@Composable
internal fun PaywallScreen(
    viewModel: PaywallViewModel = koinViewModel(),
    navigateBack: () -> Unit,
    navigateToMealPlan: (Boolean) -> Unit,
    light: Boolean,
    source: PaywallSource
) {
    val stateFlow = viewModel.loadingFlow.collectAsState()
    val stateFlow2 = viewModel.paywallShownFlow.collectAsState()
    val collectAsState = viewModel.lightThemeFlow.collectAsState()
    // Error shown in the dialog, where null means no dialog; the errors collector and onRestore
    // set it, and every dialog button clears it.
    val state = remember { mutableStateOf<PaywallState?>(null) }
    val context = LocalContext.current
    // Null when the local context is not an Activity, and purchase then receives that null.
    val activity: Activity? = if (context is Activity) context else null
    // Action registered by the paywall content
    val state2 = remember { mutableStateOf<() -> Unit>({}) }
    // Keyed on the loading value, so the effect reruns on each change and fires the registered
    // action each time loading becomes false; until PaywallContent registers an action it calls
    // the empty lambda.
    LaunchedEffect(stateFlow.value) {
        if (!stateFlow.value) {
            state2.value()
        }
    }
    Box(modifier = Modifier.testTag("PaywallContainerTestTag")) {
        // Light variants apply only when the light-theme flow is true and the light argument is
        // false: flow true with light false gives SYLALIO_LIGHT and the light paywall id, while
        // flow true with light true gives the defaults.
        val theme = if (collectAsState.value && !light) Theme.SYLALIO_LIGHT else Theme.SYLALIO
        val paywallId = if (collectAsState.value && !light) CUSTOM_PAYWALL_LIGHT_V2 else CUSTOM_PAYWALL_V2
        val listOf = listOf(ProductGroup.Workout)
        // The cross appears only once the paywall-shown flow is true, which the startup task sets
        // from the soft-paywall flag or from a meal plan or consultations access.
        val close = if (stateFlow2.value) CloseType.Cross else CloseType.None
        val onClose = {
            viewModel.onCloseClicked(light)
            navigateBack()
        }
        val onPurchase = { product: Product -> viewModel.purchase(activity, product, light, source) }
        val onBack = { (context as? Activity)?.finish() }
        // Remembered, so PaywallContent gets the same lambda instance across recompositions; an
        // error it reports goes into the dialog state.
        val onRestore = remember { { error: PaywallState? -> state.value = error } }
        val onNavigate = { viewModel.onNavigate(source) }
        // Stores the action PaywallContent hands over and replaces any earlier one; the loading
        // effect above runs it.
        val onNavigateMealPlan = remember { { action: () -> Unit -> state2.value = action } }
        PaywallContent(
            theme = theme,
            paywallId = paywallId,
            productGroups = listOf,
            onClose = onClose,
            onPurchase = onPurchase,
            onBack = onBack,
            onRestore = onRestore,
            onNavigate = onNavigate,
            onNavigateMealPlan = onNavigateMealPlan,
            closeType = close
        )
        val paywallState = state.value
        if (paywallState != null) {
            val (component1, component2) = when (paywallState) {
                is PaywallState.FetchError -> Pair(
                    stringResource(R.string.alert_unable_products_title),
                    stringResource(R.string.alert_unable_products_subtitle)
                )
                is PaywallState.PurchaseFailed -> Pair(
                    stringResource(R.string.alert_purchase_failed_title),
                    stringResource(R.string.alert_purchase_failed_subtitle)
                )
                is PaywallState.General -> Pair(
                    stringResource(R.string.error_general_title),
                    stringResource(R.string.alert_purchase_failed_subtitle)
                )
            }
            // FetchError offers both Try again and OK, while the other states pass a null dismiss
            // text, so only the confirm label is given.
            val (pairComponent1, pairComponent2) = when (paywallState) {
                is PaywallState.FetchError -> Pair<String, String?>(
                    stringResource(R.string.alert_option_try_again),
                    stringResource(R.string.alert_option_ok)
                )
                is PaywallState.PurchaseFailed -> Pair<String, String?>(
                    stringResource(R.string.alert_option_try_again),
                    null
                )
                is PaywallState.General -> Pair<String, String?>(
                    stringResource(R.string.alert_option_try_again),
                    null
                )
            }
            val booleanValue3 = collectAsState.value && !light
            val onDismissRequest = remember { { state.value = null } }
            // Confirm clears the dialog and then calls the state's retry; the dismiss button only
            // clears it, and clicks outside never close it.
            PaywallAlertDialog(
                title = component1,
                text = component2,
                dismissButtonText = pairComponent2,
                confirmButtonText = pairComponent1,
                onConfirm = {
                    state.value = null
                    paywallState.retry()
                },
                onDismiss = { state.value = null },
                dismissOnClickOutside = false,
                light = booleanValue3,
                onDismissRequest = onDismissRequest
            )
        }
    }
    // Runs once while the screen stays in composition. The errors collector gets its own child
    // coroutine because collecting navigation suspends for as long as the effect lives.
    // receiveAsFlow delivers each sent error once, to a single collector.
    LaunchedEffect(Unit) {
        launch {
            viewModel.errors.receiveAsFlow().collect { state.value = it }
        }
        // true opens the meal plan with the same light flag; false goes back.
        viewModel.navigation.collect { openMealPlan ->
            if (openMealPlan) navigateToMealPlan(light) else navigateBack()
        }
    }
}
