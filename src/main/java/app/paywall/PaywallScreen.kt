package app.paywall

import app.callbacks2.PaywallCallbacks
import app.callbacks2.StatusState
import app.common.lambdas.StateActionLambda
import app.compose.scope.RestartScopeLambda
import app.paywall.actions.PaywallActionLambda
import app.paywall.di.ScreenParametersLambda
import app.paywall.screen.PaywallScreenData
import app.paywall.ui.PaywallLayout
import app.purchase.product.PurchaseProductInfo
import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import kotlin.reflect.typeOf
import serialization.PaywallStyle
import x0.g1_2
import x0.n_2
import x0.r_2
import x0.t_2

class PaywallScreen(
    val style: PaywallStyle,
    val paywallKey: String?,
    val paywallJsonKey: String,
    val purchaseFeatureList: List<*>
) : cy.a {

    override val key: String
        get() = d50.a.F0(PaywallScreen::class)
            ?: throw IllegalStateException("Default ScreenKey not found, please provide your own key")

    override fun h(composer: n_2, changed: Int) {
        val composerImpl = composer as r_2
        composerImpl.W(1495928332)
        val callbacks = composerImpl.m(PaywallComposables.paywallCloseLocal) as PaywallCallbacks
        val navigator = ey.i_2.d(ey.i_2.a_3, composerImpl) as ey.c_2
        val parameters = ScreenParametersLambda(1, this)
        composerImpl.V(284742876)
        composerImpl.V(523578110)
        val koin = composerImpl.m(mf0.b_2.a_3) as nf0.a
        composerImpl.t(false)
        composerImpl.V(1314729542)
        composerImpl.V(-3686930)
        val navigatorChanged = composerImpl.g(navigator)
        val rememberedDisposer = composerImpl.K()
        val empty = x0.m_2.d
        // g reports whether the navigator differs from the value stored last time. K returning the
        // empty marker means nothing has been remembered at this slot yet.
        if (navigatorChanged || rememberedDisposer === empty) {
            // Registers the navigator-scoped screen model disposer once per navigator
            composerImpl.h0(
                gy.b_2.a(navigator, typeOf<NavigatorScreenModelDisposer>(), KeyToScreenModelLambda.INSTANCE)
                    as NavigatorScreenModelDisposer
            )
        }
        composerImpl.t(false)
        val navigatorKey = navigator.a_3
        // The key is scoped to the navigator, so each navigator gets its own PaywallViewModel, and
        // it survives recomposition and screen re-entry.
        val modelKey = navigatorKey + ":" + d50.a.F0(PaywallViewModel::class) + ":default"
        composerImpl.V(-3686930)
        val modelKeyChanged = composerImpl.g(modelKey)
        var rememberedModel = composerImpl.K()
        if (modelKeyChanged || rememberedModel === empty) {
            val storeKey = navigatorKey + ":" + d50.a.F0(PaywallViewModel::class) + ":default"
            ay.d_2.i.value = storeKey
            val screenModels = ay.d_2.d
            var screenModel = screenModels.d.get(storeKey)
            // The model is created through Koin only when the navigator's store has none. Later
            // lookups reuse the stored instance.
            if (screenModel == null) {
                screenModel = koin.a_3.b.a(parameters, PaywallViewModel::class, null) as ay.b_2
                screenModels.put(storeKey, screenModel)
            }
            rememberedModel = screenModel as PaywallViewModel
            composerImpl.h0(rememberedModel)
        }
        composerImpl.t(false)
        val screenModel = rememberedModel as ay.b_2
        // These two t calls close groups 284742876 and 523578110 opened above. The V/t pairs must
        // stay balanced.
        composerImpl.t(false)
        composerImpl.t(false)
        val viewModel = screenModel as PaywallViewModel
        val screenDataState = rd0.i0_2.D(viewModel.screenData, composerImpl)
        val productsState = rd0.i0_2.D(viewModel.products, composerImpl)
        val selectedProductState = rd0.i0_2.D(viewModel.selectedProduct, composerImpl)
        val defaultProductState = rd0.i0_2.D(viewModel.defaultProduct, composerImpl)
        val statusState = rd0.i0_2.D(viewModel.statusState, composerImpl)
        composerImpl.V(898900296)
        var rememberedVisibility = composerImpl.K()
        // The visibility state starts false and is created only once, because no input keys it.
        // PaywallLaunchedEffect receives the same state, presumably to change it.
        if (rememberedVisibility === empty) {
            rememberedVisibility = rd0.i0_2.W(false, x0.q3_2.a)
            composerImpl.h0(rememberedVisibility)
        }
        val isVisible = rememberedVisibility as g1_2
        composerImpl.t(false)
        val screenData = screenDataState.value as PaywallScreenData?
        composerImpl.V(898903177)
        // Nothing is laid out until the view model has produced screen data. The launched effect
        // below still runs.
        if (screenData != null) {
            val screenStyle = this.style
            val status = statusState.value as StatusState?
            val visible = isVisible.value as Boolean
            val products = productsState.value as Map<*, *>?
            val selectedProduct = selectedProductState.value as PurchaseProductInfo?
            val defaultProduct = defaultProductState.value as PurchaseProductInfo?
            val productSelectionHandler = ProductSelectionHandler(
                1, viewModel, PaywallViewModel::class.java, "onProductSelected",
                "onProductSelected(Lapps/amo/paywall/feature/purchases/api/models/PurchaseProductInfo;)V", 0
            )
            val actionHandler = PaywallActionLambda(23, viewModel, callbacks)
            val onClose = callbacks.onClose
            val onRestore = callbacks.onRestore
            composerImpl.V(1276931653)
            val purchaseInputsChanged = composerImpl.g(selectedProductState) or composerImpl.g(callbacks)
            var rememberedPurchaseAction = composerImpl.K()
            // The purchase action is rebuilt only when the selected-product state or the callbacks
            // change, so the layout gets a stable lambda.
            if (purchaseInputsChanged || rememberedPurchaseAction === empty) {
                rememberedPurchaseAction = StateActionLambda(29, selectedProductState, callbacks)
                composerImpl.h0(rememberedPurchaseAction)
            }
            val purchaseAction = rememberedPurchaseAction as Function0<*>
            composerImpl.t(false)
            PaywallLayout.Layout(
                screenStyle, status, visible, screenData, products, selectedProduct, defaultProduct,
                productSelectionHandler, actionHandler, onClose, onRestore, purchaseAction, callbacks.onAction,
                composerImpl, 2396160, 0, 0
            )
        }
        composerImpl.t(false)
        // Keying on Unit starts the effect once per composition entry, not on every recomposition.
        t_2.o(Unit, PaywallLaunchedEffect(viewModel, callbacks, isVisible, null), composerImpl)
        val scope = composerImpl.v()
        if (scope != null) {
            // 16 selects the restart path that reruns this screen's h with the same changed flags.
            scope.d = RestartScopeLambda(changed, 16, this)
        }
    }
}
