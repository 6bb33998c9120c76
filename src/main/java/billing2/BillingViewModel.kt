/*
 * Drives a meal-plan paywall: it holds the product chosen by loadUpsells, launches its purchase
 * and turns each billing result into logging, analytics, a subscriptions refresh and a refresh
 * signal. State flows expose read-only views of the mutable flows, while one-shot events go
 * through channels read with receiveAsFlow, so each event reaches only one collector.
 * startPurchase needs currentProduct set first; it captures that product, purchases in
 * viewModelScope and hands the result to handlePurchaseState, which may send a retry action back
 * through upsells.
 */
package billing2

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.GetMyPlanPressedEvent
import app.analytics.events.PaywallSource
import app.analytics.events.PurchaseSucceededEvent
import app.billing3.BillingPurchaseClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.purchases.UpsellsProvider as EventCache
import app.purchases.PurchasesSync as EventRepository
import app.log.Logger
import app.purchase.PurchaseMessageProvider
import app.state2.Pending
import app.state2.Product
import app.state2.PurchaseFailure
import app.state2.PurchaseSuccess
import app.state2.State
import app.state2.UserCanceled
import app.subscriptions3.SubscriptionsRefresher
import productaccess.FetchProductAccessesUseCase
import productaccess.GetProductAccessesUseCase
import inbox.InboxEvent
import consultation.product.ButtonClickProvider
import signals.RefreshSignal as PurchaseEffects
import refresh.RefreshEvent
import chart.ProductChartPoint
import app.billing.api.PurchaseClient as ContactStore
import revenue.PurchaseAnalyticsEvent as PurchaseRevenueEvent
import analytics.Analytics
import tracking.trackEvent
import analytics3.RequestHandler
import app.consultation.product.LoadErrorEvent as PurchaseErrorEvent
import kotlinx.coroutines.launch

/**
 * Dependencies are typed by aliased imports, yet several are cast to narrower types where used
 * (purchaseProductInteractor to BillingPurchaseClient here, restorePurchasesInteractor and the
 * upsells provider in loadUpsells), so another implementation fails with ClassCastException at
 * that call.
 */
internal class BillingViewModel(
    internal val getAvailableUpsellsForPurchaseInteractor: EventCache,
    internal val purchaseProductInteractor: ContactStore,
    internal val getDeviceUUIDUseCase: RequestHandler,
    internal val restorePurchasesInteractor: EventRepository,
    internal val fetchProductAccessesUseCase: FetchProductAccessesUseCase,
    internal val getProductAccessesUseCase: GetProductAccessesUseCase,
    internal val analytics: Analytics,
    internal val fetchSubscriptionsUseCase: SubscriptionsRefresher,
) : ViewModel() {

    /**
     * Null until loadUpsells takes the first available product; while it is null startPurchase
     * stops right after its analytics event.
     */
    internal var currentProduct: Product? = null
    internal val productsState = MutableStateFlow<ProductChartPoint?>(null)
    val products = productsState.asStateFlow()

    internal val isLoadingState = MutableStateFlow(false)
    val isLoading = isLoadingState.asStateFlow()

    /**
     * Receives PurchaseErrorEvent wrapping a StartPurchaseAction and LoadErrorEvent wrapping a
     * DeferredAction; it is internal so loadUpsells, an extension in another file, can send to it.
     */
    internal val upsellsEvents = InboxEvent.create<ButtonClickProvider>()
    val upsells = upsellsEvents.receiveAsFlow()

    private val purchaseEvents = InboxEvent.create<RefreshEvent>()
    val purchases = purchaseEvents.receiveAsFlow()

    private val isProcessingState = MutableStateFlow(false)
    val isProcessing = isProcessingState.asStateFlow()

    /**
     * forceRefresh chooses between emitting a RefreshEvent to collectors of purchases and
     * suspending on PurchaseEffects.emit(). The same choice is repeated after a successful
     * purchase.
     */
    fun requestRefresh(forceRefresh: Boolean) {
        viewModelScope.launch {
            if (forceRefresh) {
                purchaseEvents.send(RefreshEvent.instance)
            } else {
                PurchaseEffects.emit()
            }
        }
    }

    fun startPurchase(
        activity: Activity,
        forceRefresh: Boolean,
        source: PaywallSource,
    ) {
        // The press is tracked before the null check below, so it is recorded even when no product
        // is loaded and no purchase starts.
        analytics.trackEvent(GetMyPlanPressedEvent, MealPlanTrackingLambda(kind = 1, source = source))

        // The product is captured here, so a later loadUpsells replacing currentProduct does not
        // change the id, price or subscription flag used for this purchase.
        val product = currentProduct ?: return
        isProcessingState.value = true

        viewModelScope.launch {
            val result = (purchaseProductInteractor as BillingPurchaseClient).purchase(
                activity = activity,
                productId = product.id,
                isSubscription = product.isSubscription,
            )
            handlePurchaseState(
                viewModel = this@BillingViewModel,
                state = result,
                activity = activity,
                forceRefresh = forceRefresh,
                source = source,
                product = product,
            )
            // Processing is cleared only after handlePurchaseState returns. On success that can
            // include waiting in PurchaseEffects.emit().
            isProcessingState.value = false
        }
    }

    private companion object {
        /**
         * Maps one billing State to its side effects: failure offers a retry, pending and cancel
         * only log, and success tracks, refreshes and signals. It takes the view model as a
         * parameter because it lives in the companion, which can still reach the private
         * purchaseEvents channel.
         */
        suspend fun handlePurchaseState(
            viewModel: BillingViewModel,
            state: State,
            activity: Activity,
            forceRefresh: Boolean,
            source: PaywallSource,
            product: Product,
        ) {
            when (state) {
                is PurchaseFailure -> {
                    Logger.errorLazy {
                        PurchaseMessageProvider(purchaseResult = state, variant = 3).invoke()
                    }
                    // The retry is built with the non-null activity constructor, so invoking it
                    // calls startPurchase again with the same activity, refresh choice and source,
                    // and captures whatever currentProduct holds at that time.
                    viewModel.upsellsEvents.send(
                        PurchaseErrorEvent(
                            StartPurchaseAction(
                                viewModel = viewModel,
                                activity = activity,
                                forceRefresh = forceRefresh,
                                source = source,
                            ),
                        ),
                    )
                }
                Pending.INSTANCE -> Logger.debugLazy { "Purchase pending" }
                UserCanceled.INSTANCE -> Logger.debugLazy { "Purchase canceled" }
                is PurchaseSuccess -> {
                    Logger.debugLazy {
                        PurchaseMessageProvider(purchaseResult = state, variant = 4)()
                    }
                    // This check reads currentProduct as it is now, while productId comes from the
                    // billing result and revenue from the product captured at purchase start; the
                    // succeeded event is sent only when that current product has no trial period.
                    if (viewModel.currentProduct?.trialPeriod == null) {
                        viewModel.analytics.trackEvent(
                            event = PurchaseSucceededEvent,
                            logic = { params, event ->
                                params["productId"] = state.productId
                                params[event.productTypeKey] = "mealPlan"
                                params[event.sourceKey] = source.value
                                params["\$revenue"] = product.price
                            },
                        )
                    }
                    // Subscriptions are refreshed before the revenue log and the refresh signal,
                    // so the signal goes out only after this call returns.
                    viewModel.fetchSubscriptionsUseCase.refreshSubscriptions()
                    // The revenue event always reports USD and passes the product amount as a
                    // string, together with the device UUID and the backend's id of the purchase.
                    viewModel.analytics.logPurchase(
                        event = PurchaseRevenueEvent(
                            price = product.price.toString(),
                            currency = "USD",
                            deviceUuid = viewModel.getDeviceUUIDUseCase.getOrCreateDeviceUuid(),
                            orderId = state.consumerId,
                            productId = product.id,
                        ),
                    )
                    if (forceRefresh) {
                        viewModel.purchaseEvents.send(RefreshEvent.instance)
                    } else {
                        PurchaseEffects.emit()
                    }
                }
            }
        }
    }
}
