/*
 * Loads the offer for the view model: it syncs purchases, and if that succeeds and the fetched
 * product accesses match ProductPredicate(13), it requests a refresh instead of showing an offer.
 * Otherwise it stores the first available upsell as currentProduct and publishes a
 * ProductChartPoint derived from it. Failures other than cancellation are logged and sent as a
 * LoadErrorEvent on upsells.
 */
package billing2

import app.coroutine2.AvailableUpsellsProvider
import app.coroutine2.PurchasesSynchronizer
import app.log.Logger
import billing.DurationUnit
import chart.ProductChartPoint
import java.util.concurrent.CancellationException
import predicates.ProductPredicate
import app.consultation.product.LoadErrorEvent
import util.matchesAny

internal suspend fun BillingViewModel.loadUpsells(refreshSubscription: Boolean) {
    try {
        isLoadingState.value = true
        val purchasesSynced = (restorePurchasesInteractor as PurchasesSynchronizer).syncPurchases()
        val hasAccess = if (purchasesSynced) {
            fetchProductAccessesUseCase.fetch()
            matchesAny(getProductAccessesUseCase.getProductAccesses(),
                ProductPredicate(13))
        } else {
            false
        }
        if (hasAccess) {
            requestRefresh(refreshSubscription)
        } else {
            val products =
                (getAvailableUpsellsForPurchaseInteractor as AvailableUpsellsProvider).fetch(null).orEmpty()
            // An empty or null result makes first() throw NoSuchElementException, which the catch
            // turns into a load error event.
            val firstProduct = products.first()
            currentProduct = firstProduct

            val discountPercent = firstProduct.discountPercent
            val fullPrice = firstProduct.price
            // With discountPercent 20 and price 10 this gives 12.0 as fullCost while saleCost gets
            // the unchanged 10.0; without a discount fullCost is 10.0 and saleCost null.
            val salePrice =
                if (discountPercent != null) ((discountPercent / 100.0f + 1) * fullPrice).toFloat()
                else fullPrice.toFloat()
            val discount = if (discountPercent != null) fullPrice.toFloat() else null

            // Months count as 28 days: price 28 with one MONTH gives 1.0 per day and weeklyPrice
            // 7.0, while LIFETIME gives 0.
            val pricePerDay = when (firstProduct.durationUnit) {
                DurationUnit.DAY -> fullPrice / (1 * firstProduct.duration)
                DurationUnit.WEEK -> fullPrice / (7 * firstProduct.duration)
                DurationUnit.MONTH -> fullPrice / (28 * firstProduct.duration)
                DurationUnit.YEAR -> fullPrice / (365 * firstProduct.duration)
                DurationUnit.LIFETIME -> 0.0
            }

            ProductChartPoint(
                percentageOfOffer = discountPercent,
                saleCost = discount,
                fullCost = salePrice,
                weeklyPrice = (pricePerDay * 7).toFloat(),
                durationCount = firstProduct.duration,
                durationUnit = firstProduct.durationUnit,
                title = firstProduct.name,
            ).also { productsState.value = it }
        }
    } catch (throwable: Throwable) {
        // Cancellation is rethrown before the reset below, so it leaves isLoading true.
        if (throwable is CancellationException) throw throwable
        Logger.error(throwable) { "Failed to fetch upsells" }
        upsellsEvents.send(
            LoadErrorEvent(
                DeferredAction(this, refreshSubscription, 0),
            ),
        )
    }
    isLoadingState.value = false
}
