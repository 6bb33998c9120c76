package tips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.callbacks2.CloseType
import app.callbacks2.ErrorState
import app.callbacks2.PaywallCallbacks
import app.paywall.PaywallComposables
import app.paywall.PaywallViewModel
import app.paywall.ProductSelectionHandler
import app.paywall.ui.PaywallLayout
import cafe.adriel.voyager.core.screen.Screen
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf
import serialization.PaywallStyle

/**
 * The config paywall as a voyager screen (ComposableContent2's case 3 opens it in a Navigator, inside the paywall
 * callbacks and close type that app.paywall.ScreenContent provides): the paywall of [paywallJsonKey], its products
 * from [paywallKey]'s group, loaded by app.paywall.PaywallViewModel and laid out by PaywallLayout in [style]'s
 * colours (the light preset's style light). A pick selects the product, the footer's button hands its id to the
 * callbacks' continue, the close to their dismiss, the restore text to their retry and a failed load to their
 * products' loading error. The first commit's form is
 * app.paywall.PaywallScreen (part 4's, left out: compiled Compose over voyager's own screen-model store); this
 * screen stands for it until it comes in.
 */
class TipCardModel(
    val style: PaywallStyle,
    val paywallKey: String?,
    val paywallJsonKey: String,
    val purchaseFeatureList: List<*>,
) : Screen {
    @Composable
    override fun Content() {
        val callbacks = PaywallComposables.paywallCloseLocal.current as PaywallCallbacks
        val closeType = PaywallComposables.paywallStyleLocal.current as CloseType
        val koin = getKoin()
        val viewModel = remember(paywallJsonKey, paywallKey) {
            koin.get<PaywallViewModel> { parametersOf(paywallJsonKey, paywallKey) }
        }
        val screen by viewModel.paywallState.collectAsState()
        val products by viewModel.billingItemsStates.collectAsState()
        val selected by viewModel.mutableSelectedProduct.collectAsState()
        val status by viewModel.status.collectAsState()
        // A pick goes to the view model through the first commit's reference to its onProductSelected (as PaywallScreen
        // builds it), which also puts the product onto the screen's texts.
        val selectProduct = remember(viewModel) {
            ProductSelectionHandler(
                1, viewModel, PaywallViewModel::class.java, "onProductSelected",
                "onProductSelected(Lapps/amo/paywall/feature/purchases/api/models/PurchaseProductInfo;)V", 0,
            )
        }
        LaunchedEffect(status) {
            if (status is ErrorState) callbacks.onProductsLoadingError(IllegalStateException("The paywall $paywallJsonKey did not load"))
        }
        val current = screen ?: return
        val selectedId = selected?.productId ?: products.values.firstOrNull { it.isDefault }?.productId
        PaywallLayout.Layout(
            screen = current,
            products = products,
            selectedProductId = selectedId,
            light = style == PaywallStyle.WEIGHT_INACTIVE,
            closeType = closeType,
            onProductSelected = { selectProduct(products[it]) },
            onClose = { callbacks.onDismiss?.invoke() },
            onPurchase = { selectedId?.let(callbacks.onContinueClickCallback) },
            onRestore = callbacks.onRetry,
        )
    }
}
