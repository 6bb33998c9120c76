/*
 * Loads a paywall screen description and its products when the model is created, and publishes
 * both as state flows for the UI. The init coroutine reads JSON from remote config and parses it
 * into PaywallScreenData. If that fails, it parses the first value of style instead and marks the
 * screen as a fallback. It then fetches products for the screen's group, filtered by
 * purchaseFeatureList. On success, applyBillingItems fits the products into the screen's elements
 * and texts and emits the result; on failure, handleLoadError records an error status. Conflated
 * channels carry one-off retry, load-error and purchase-configuration signals to collectors.
 */
package app.paywall

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import app.callbacks2.ErrorState
import app.callbacks2.IdleState
import app.callbacks2.LoadingState
import app.callbacks2.StatusState
import app.config.remote.RemoteConfigSource as RemoteConfig
import dw.WorkoutPlayInfoParser as JsonParser
import app.log.Logger
import app.paywall.elements.ScreenElementUpdater
import app.paywall.screen.PaywallScreenData
import app.product.ProductType as ProductModule
import app.purchase.product.PurchaseProductInfo
import app.purchase.product.GetAvailableProductsForPurchaseInteractor as SlotMarker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class PaywallViewModel(
    private val jsonParser: JsonParser,
    private val remoteConfig: RemoteConfig,
    private val getAvailableProductsForPurchaseInteractor: SlotMarker,
    private val billingItemsMapper: ScreenElementUpdater,
    private val defaultPaywallJson: String?,
    private val paywallJsonKey: String,
    private val purchaseFeatureList: ArrayList<ProductModule>,
    private val style: Flow<String>,
    ) : ScreenModel {


    /**
     * Null until the init coroutine parses a screen; it is set again after a trial switch and
     * after products are applied.
     */
    private val paywallStateFlow: MutableStateFlow<PaywallScreenData?> = MutableStateFlow(null)
    val paywallState: StateFlow<PaywallScreenData?> = paywallStateFlow.asStateFlow()

    /**
     * Products keyed by productId, filled only by applyBillingItems.
     */
    private val billingItemsState: MutableStateFlow<Map<String, PurchaseProductInfo>> =
        MutableStateFlow(emptyMap())
    val billingItemsStates: StateFlow<Map<String, PurchaseProductInfo>> =
        billingItemsState.asStateFlow()

    private val billingItemsFlow: MutableStateFlow<PurchaseProductInfo?> = MutableStateFlow(null)
    private val billingItems: StateFlow<PurchaseProductInfo?> = billingItemsFlow.asStateFlow()

    private val errorState: MutableStateFlow<ErrorState?> = MutableStateFlow(null)
    val errorStates: StateFlow<ErrorState?> = errorState.asStateFlow()

    private val statusState: MutableStateFlow<StatusState> = MutableStateFlow(IdleState.INSTANCE)
    val status: StateFlow<StatusState> = statusState.asStateFlow()

    /**
     * CONFLATED keeps just the latest unread value, so send never suspends, and repeated signals
     * before collection collapse into one.
     */
    private val mutableLoadRequests = Channel<Boolean>(Channel.CONFLATED)
    @JvmField internal val loadRequestsFlow: Flow<Boolean> = mutableLoadRequests.receiveAsFlow()

    private val mutableRetryRequests = Channel<Unit>(Channel.CONFLATED)
    @JvmField internal val retryRequestsFlow: Flow<Unit> = mutableRetryRequests.receiveAsFlow()

    private val mutablePurchaseRequests = Channel<String?>(Channel.CONFLATED)
    @JvmField internal val purchaseRequestsFlow: Flow<String?> = mutablePurchaseRequests.receiveAsFlow()

    init {
        // Status goes Loading first, then ends as Idle after applyBillingItems or Error after
        // handleLoadError.
        screenModelScope.launch {
            statusState.value = LoadingState.INSTANCE
            var paywallScreen: PaywallScreenData
            var isFallback = false

            try {
                var json = remoteConfig.getString(paywallJsonKey)
                if (json.isEmpty()) {
                    json = ""
                }
                paywallScreen = jsonParser.toWorkoutPlayInfo(json)
            } catch (e: Exception) {
                Logger.debug("Error in json parsing: $e. Default paywall was set.")
                // A parse failure signals a retry to collectors, then continues with the fallback
                // screen from style rather than stopping.
                mutableRetryRequests.send(Unit)
                isFallback = true
                // If this second parse also throws, nothing catches it inside the coroutine.
                paywallScreen = jsonParser.toWorkoutPlayInfo(style.awaitFirst())
            }

            paywallStateFlow.value = paywallScreen

            runCatching {
                // A fallback screen always uses its fallbackProductGroupId; otherwise the screen's
                // productGroupId is used, with defaultPaywallJson when that id is null.
                var products = if (isFallback) {
                    loadProducts(paywallScreen.fallbackProductGroupId)
                } else {
                    loadProducts(paywallScreen.productGroupId ?: defaultPaywallJson)
                }

                // A trial paywall whose default product lacks custom details switches to the fallback paywall
                if (paywallScreen.isTrialPaywall) {
                    // If no product is flagged default, firstProduct is null and null == false is
                    // false, so the screen is not switched.
                    val firstProduct = products.firstOrNull { it.isDefault }
                    if (firstProduct?.hasCustomDetails() == false) {
                        products = loadProducts(paywallScreen.fallbackProductGroupId)
                        paywallScreen = jsonParser.toWorkoutPlayInfo(style.awaitFirst())
                        paywallStateFlow.value = paywallScreen
                    }
                }
                // Any throwable from either load, or from the re-parse, ends up in handleLoadError
                // instead of applyBillingItems.
                products
            }.onSuccess { result ->
                applyBillingItems(result, paywallScreen)
            }.onFailure { error ->
                handleLoadError(error)
            }
        }
    }

    /**
     * With features [A], a product with modules [] or [A, B] is kept, and one with only [B] is
     * dropped; with an empty feature list, every product is kept.
     */
    private suspend fun loadProducts(groupId: String?): List<PurchaseProductInfo> {
        val data = getAvailableProductsForPurchaseInteractor.fetchProducts(groupId)
        if (purchaseFeatureList.isEmpty()) return data
        return data.filter { item ->
            item.modules.isEmpty() || item.modules.any { purchaseFeatureList.contains(it) }
        }
    }

    /**
     * Logs the error, signals collectors with true, then sets the error status.
     */
    private suspend fun handleLoadError(e: Throwable) {
        Logger.error("Error loading products", e)
        mutableLoadRequests.send(true)
        statusState.value = ErrorState.INSTANCE
    }

    /**
     * param must be non-null; the !! throws otherwise, and the init coroutine always passes a
     * parsed screen.
     */
    private suspend fun applyBillingItems(data: List<PurchaseProductInfo>, param: PaywallScreenData?) {
        // If two products share a productId, associateBy keeps the later one.
        billingItemsState.value = data.associateBy { it.productId }
        val updatedElements = billingItemsMapper.fitBillingContainers(
            elements = param!!.elements,
            productInfos = data,
        )

        // With no all-plans screen, allPlansScreen stays null in the copy below, and the emptyList
        // default is never used.
        val allPlansData = param.allPlansScreen
        val updatedAllPlansElements = allPlansData?.let { screen ->
            billingItemsMapper.fitBillingContainers(
                elements = screen.elements,
                productInfos = data,
            )
        }

        val updatedParam = param.copy(
            elements = updatedElements,
            allPlansScreen = allPlansData?.copy(
                elements = updatedAllPlansElements ?: emptyList()
            ),
        )

        // The same default product, or null if none is flagged, drives the texts of both the main
        // and all-plans screens.
        val globalOfferFlow = data.firstOrNull { it.isDefault }

        val newPaywallState = billingItemsMapper.applyTextsToScreen(
            screenDataModel = updatedParam,
            productInfo = globalOfferFlow,
            allPlansProductInfo = globalOfferFlow,
        )

        // The screen state is emitted before the purchase signal and the Idle status, so
        // collectors reacting to those see the finished screen.
        billingItemsFlow.value = globalOfferFlow
        paywallStateFlow.value = newPaywallState
        mutablePurchaseRequests.send(newPaywallState.configurationExp)
        statusState.value = IdleState.INSTANCE
    }

    /** The product the person picked (ProductSelectionHandler, the screen's reference to selectProduct); null until she picks one. */
    internal val mutableSelectedProduct: MutableStateFlow<PurchaseProductInfo?> = MutableStateFlow(null)

    /** The screen, the default product (the first one flagged default), the products by id and the elements' updater,
     * under the names ProductSelectionHandler reads them. */
    internal val mutableScreenData get() = paywallStateFlow
    /**
     * This returns the same MutableStateFlow object as billingItemsFlow, so a write through it
     * replaces the default product published by applyBillingItems.
     */
    internal val mutableDefaultProduct get() = billingItemsFlow
    /**
     * This is read-only; only applyBillingItems changes the product map behind it.
     */
    internal val products get() = billingItemsStates
    internal val screenElementUpdater get() = billingItemsMapper

    override fun onDispose() {}
}
