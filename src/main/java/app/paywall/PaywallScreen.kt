/*
 * A Voyager screen that shows a paywall. h reads the callbacks and the navigator from composition
 * locals, then gets a PaywallViewModel. The model is cached in ScreenModelStore under a
 * navigator-scoped key and is created through Koin only when the cache has none. h then collects
 * five of the model's flows as state. Once screen data exists, it lays out the paywall with
 * handlers built from the model and callbacks, and it always starts an effect keyed on Unit. Every
 * startReplaceGroup must be matched by an endReplaceGroup in the same order, or the composer's
 * slot table becomes inconsistent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, cafe.adriel.voyager.core.annotation.InternalVoyagerApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import androidx.compose.runtime.MutableState as g1_2
import androidx.compose.runtime.Composer as n_2
import org.koin.compose.LocalKoinApplication
import org.koin.core.Koin
import x0.t_2

/**
 * style goes straight to PaywallLayout.Layout. The whole screen is handed to
 * ScreenParametersLambda, whose result Koin uses as parameters when it creates the view model.
 */
class PaywallScreen(
    val style: PaywallStyle,
    val paywallKey: String?,
    val paywallJsonKey: String,
    val purchaseFeatureList: List<*>
) : cafe.adriel.voyager.core.screen.Screen {

    /** The screen's content: [h], its compiled form, in the current composer. */
    @androidx.compose.runtime.Composable
    override fun Content() = h(androidx.compose.runtime.currentComposer, 0)

    /**
     * Every PaywallScreen instance reports the same key, the class's qualified name. The throw
     * happens only when the class has no qualified name, which is the case for local or anonymous
     * classes.
     */
    override val key: String
        get() = PaywallScreen::class.qualifiedName
            ?: throw IllegalStateException("Default ScreenKey not found, please provide your own key")

    /**
     * Compiled body of Content. changed is kept for the restart block registered at the end.
     */
    fun h(composer: n_2, changed: Int) {
        val composerImpl = composer.startRestartGroup(1495928332)
        val callbacks = composerImpl.consume(PaywallComposables.paywallCloseLocal) as PaywallCallbacks
        val navigator = composerImpl.consume(cafe.adriel.voyager.navigator.LocalNavigator) as cafe.adriel.voyager.navigator.Navigator
        // This is built on every composition, but Koin uses it only when no cached model exists.
        val parameters = ScreenParametersLambda(1, this)
        composerImpl.startReplaceGroup(284742876)
        composerImpl.startReplaceGroup(523578110)
        val koin = composerImpl.consume(LocalKoinApplication) as Koin
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1314729542)
        composerImpl.startReplaceGroup(-3686930)
        // The disposer lookup repeats only when the navigator instance changes or on first
        // composition; otherwise the remembered one is kept.
        val navigatorChanged = composerImpl.changed(navigator)
        val rememberedDisposer = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // changed reports whether the navigator differs from the value stored last time.
        // rememberedValue returning the empty marker means nothing has been remembered at this slot yet.
        if (navigatorChanged || rememberedDisposer === empty) {
            // Registers the navigator-scoped screen model disposer once per navigator
            composerImpl.updateRememberedValue(
                cafe.adriel.voyager.navigator.lifecycle.NavigatorLifecycleStore.get(navigator, typeOf<NavigatorScreenModelDisposer>(), KeyToScreenModelLambda.INSTANCE)
                    as NavigatorScreenModelDisposer
            )
        }
        composerImpl.endReplaceGroup()
        val navigatorKey = navigator.key
        // A navigator whose key is "nav1" yields "nav1:app.paywall.PaywallViewModel:default". The
        // key does not include the screen, so every PaywallScreen under one navigator shares one
        // model.
        val modelKey = navigatorKey + ":" + PaywallViewModel::class.qualifiedName + ":default"
        composerImpl.startReplaceGroup(-3686930)
        val modelKeyChanged = composerImpl.changed(modelKey)
        var rememberedModel = composerImpl.rememberedValue()
        if (modelKeyChanged || rememberedModel === empty) {
            val storeKey = navigatorKey + ":" + PaywallViewModel::class.qualifiedName + ":default"
            // The store's last key is updated before the lookup, even when a cached model is
            // found.
            cafe.adriel.voyager.core.model.ScreenModelStore.lastScreenModelKey.value = storeKey
            val screenModels = cafe.adriel.voyager.core.model.ScreenModelStore.screenModels
            var screenModel = screenModels.get(storeKey)
            // Koin builds a model only on a cache miss, and the new model is stored at once. Later
            // compositions, and screens reopened under the same navigator, reuse it.
            if (screenModel == null) {
                screenModel = koin.get<PaywallViewModel>(PaywallViewModel::class, null, parameters) as cafe.adriel.voyager.core.model.ScreenModel
                screenModels.put(storeKey, screenModel)
            }
            rememberedModel = screenModel as PaywallViewModel
            composerImpl.updateRememberedValue(rememberedModel)
        }
        composerImpl.endReplaceGroup()
        val screenModel = rememberedModel as cafe.adriel.voyager.core.model.ScreenModel
        // These two calls close groups 284742876 and 523578110 opened above. The start/end pairs
        // must stay balanced.
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        val viewModel = screenModel as PaywallViewModel
        // Each collected state makes h recompose when its flow emits a new value.
        val screenDataState = t_2.collectAsState(viewModel.paywallState, composerImpl)
        val productsState = t_2.collectAsState(viewModel.products, composerImpl)
        val selectedProductState = t_2.collectAsState(viewModel.mutableSelectedProduct, composerImpl)
        val defaultProductState = t_2.collectAsState(viewModel.mutableDefaultProduct, composerImpl)
        val statusState = t_2.collectAsState(viewModel.status, composerImpl)
        composerImpl.startReplaceGroup(898900296)
        var rememberedVisibility = composerImpl.rememberedValue()
        // Visibility starts false and is created only once. Layout receives just its current
        // value, while the effect below receives the mutable state itself.
        if (rememberedVisibility === empty) {
            rememberedVisibility = androidx.compose.runtime.mutableStateOf(false, androidx.compose.runtime.structuralEqualityPolicy())
            composerImpl.updateRememberedValue(rememberedVisibility)
        }
        val isVisible = rememberedVisibility as g1_2<Boolean>
        composerImpl.endReplaceGroup()
        val screenData = screenDataState.value as PaywallScreenData?
        composerImpl.startReplaceGroup(898903177)
        // Nothing is laid out until screen data is non-null. The surrounding group is opened
        // either way, so the group structure stays the same in both cases.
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
            val onClose = callbacks.onDismiss
            val onRestore = callbacks.onRetry
            composerImpl.startReplaceGroup(1276931653)
            // The purchase action is rebuilt only when the selected-product State object or the
            // callbacks change. It receives the State object rather than its current value.
            val purchaseInputsChanged = composerImpl.changed(selectedProductState) or composerImpl.changed(callbacks)
            var rememberedPurchaseAction = composerImpl.rememberedValue()
            if (purchaseInputsChanged || rememberedPurchaseAction === empty) {
                rememberedPurchaseAction = StateActionLambda(29, selectedProductState, callbacks)
                composerImpl.updateRememberedValue(rememberedPurchaseAction)
            }
            val purchaseAction = rememberedPurchaseAction as Function0<*>
            composerImpl.endReplaceGroup()
            PaywallLayout.Layout(
                screenStyle, status, visible, screenData, products, selectedProduct, defaultProduct,
                productSelectionHandler, actionHandler, onClose, onRestore, purchaseAction, callbacks.openLegalUrlCallback,
                composerImpl, 2396160, 0, 0
            )
        }
        composerImpl.endReplaceGroup()
        // Unit is the key, so the effect is not restarted by recomposition. It gets the model, the
        // callbacks and the mutable visibility state.
        t_2.o(Unit, PaywallLaunchedEffect(viewModel, callbacks, isVisible, null), composerImpl)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Registered only when the runtime returns a scope; it holds changed and this screen.
            scope.updateScope(RestartScopeLambda(changed, 16, this))
        }
    }
}
