package billing2

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.GetMyPlanPressedEvent
import app.analytics.events.PaywallSource
import app.analytics.events.PurchaseSucceededEvent
import app.billing3.BillingPurchaseClient
import app.coroutines.state.StateFlowFactory
import app.flow.window.EventCache
import app.flow.window.EventRepository
import app.home.EventTrackingLambda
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
import effects.PurchaseEffects
import refresh.RefreshEvent
import chart.ProductChartPoint
import contacts.ContactStore
import revenue.PurchaseRevenueEvent
import metrics.Analytics
import tracking.trackEvent
import device.RequestHandler
import flows.toReadOnlyFlow
import paywall.PurchaseErrorEvent
import kotlinx.coroutines.launch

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

    internal var currentProduct: Product? = null
    internal val productsState = StateFlowFactory.create<ProductChartPoint?>(null)
    val products = productsState.asDroppingFlow()

    internal val isLoadingState = StateFlowFactory.create(false)
    val isLoading = isLoadingState.asDroppingFlow()

    internal val upsellsEvents = InboxEvent.create<DeferredAction>()
    val upsells = upsellsEvents.toReadOnlyFlow()

    private val purchaseEvents = InboxEvent.create<RefreshEvent>()
    val purchases = purchaseEvents.toReadOnlyFlow()

    private val isProcessingState = StateFlowFactory.create(false)
    val isProcessing = isProcessingState.asDroppingFlow()

    /**
     * forceRefresh chooses between emitting a RefreshEvent to collectors of purchases and
     * suspending on PurchaseEffects.awaitResult(). The same choice is repeated after a successful
     * purchase.
     */
    fun requestRefresh(forceRefresh: Boolean) {
        viewModelScope.launch {
            if (forceRefresh) {
                purchaseEvents.send(RefreshEvent.instance)
            } else {
                PurchaseEffects.awaitResult()
            }
        }
    }

    fun startPurchase(
        activity: Activity,
        forceRefresh: Boolean,
        source: PaywallSource,
    ) {
        // The press is tracked before the product check, so it is recorded even when no product
        // has been loaded and nothing is bought.
        analytics.trackEvent(GetMyPlanPressedEvent, MealPlanTrackingLambda(kind = 1, source = source))

        // currentProduct is set only by loadUpsells. Until that succeeds, a purchase request is
        // dropped without any feedback.
        val product = currentProduct ?: return
        isProcessingState.value = true

        // The product is captured before launching, so this purchase and its analytics use the
        // same product even if currentProduct changes meanwhile.
        viewModelScope.launch {
            val result = (purchaseProductInteractor as BillingPurchaseClient).purchase(
                activity = activity,
                code = product.id,
                subscription = product.subscription,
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
            // include waiting in PurchaseEffects.awaitResult().
            isProcessingState.value = false
        }
    }

    private companion object {
        suspend fun handlePurchaseState(
            viewModel: BillingViewModel,
            state: State,
            activity: Activity,
            forceRefresh: Boolean,
            source: PaywallSource,
            product: Product,
        ) {
            // Pending and UserCanceled are only logged. Failure queues a retry action, and only
            // success triggers the refresh and revenue tracking.
            when (state) {
                is PurchaseFailure -> {
                    Logger.error {
                        PurchaseMessageProvider(state = state, kind = 3).invoke()
                    }
                    // The error event carries a StartPurchaseAction built with the non-null
                    // activity constructor, so retrying repeats the same purchase with the same
                    // source and refresh mode.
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
                Pending -> Logger.debug { "Purchase pending" }
                UserCanceled -> Logger.debug { "Purchase canceled" }
                is PurchaseSuccess -> {
                    Logger.debug {
                        PurchaseMessageProvider(state = state, kind = 4)()
                    }
                    // This reads the current value of currentProduct, not the captured product, to
                    // decide whether to send PurchaseSucceededEvent. Products with trial info skip
                    // this event, but revenue is still tracked below.
                    if (viewModel.currentProduct?.trialInfo == null) {
                        viewModel.analytics.trackEvent(
                            event = PurchaseSucceededEvent,
                            logic = EventTrackingLambda(
                                purchase = state,
                                source = source,
                                product = product,
                                kind = 4,
                            ),
                        )
                    }
                    // Subscriptions are refreshed before the revenue event is sent and before the
                    // refresh or await step.
                    viewModel.fetchSubscriptionsUseCase.refreshSubscriptions()
                    // The revenue event always reports USD and passes the product amount as a
                    // string, together with the device UUID and the purchase token.
                    viewModel.analytics.track(
                        event = PurchaseRevenueEvent(
                            priceUsd = product.amount.toString(),
                            currency = "USD",
                            deviceUuid = viewModel.getDeviceUUIDUseCase.getDeviceUuid(),
                            purchaseToken = state.purchaseToken,
                            subscriptionPlanId = product.id,
                        ),
                    )
                    if (forceRefresh) {
                        viewModel.purchaseEvents.send(RefreshEvent.instance)
                    } else {
                        PurchaseEffects.awaitResult()
                    }
                }
            }
        }
    }
}
