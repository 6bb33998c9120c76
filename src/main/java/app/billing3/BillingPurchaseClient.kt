/*
 * Runs one store purchase: it builds the product params, launches the billing flow, and waits for
 * the first final result on the store client's purchase observation. A Success goes through
 * processPurchaseInteractor before a PurchaseSuccess is returned. Any other final result is mapped
 * to a StoreState, and any exception becomes a PurchaseFailure.
 */
package app.billing3

import android.app.Activity
import app.billing.api.PurchaseClient
import app.billing.client.StoreClient
import app.billing.mapper.toStoreState
import app.coroutine2.IProcessPurchaseInteractor
import app.state2.PurchaseFailure
import app.state2.PurchaseSuccess
import app.state2.StoreState
import kotlinx.coroutines.flow.first
import store.Failure
import store.GetStoreProductParams
import store.ProductType
import store.Success

/**
 * Запускает покупку через androidStoreClient и обрабатывает её результат
 * через processPurchaseInteractor.
 */
internal class BillingPurchaseClient(
    private val androidStoreClient: StoreClient,
    private val processPurchaseInteractor: IProcessPurchaseInteractor
) : PurchaseClient {

    override suspend fun purchase(
        activity: Activity,
        productId: String,
        isSubscription: Boolean
    ): StoreState {
        return try {

            val productParams = GetStoreProductParams(
                id = productId,
                type = if (isSubscription) ProductType.Subscription else ProductType.Lifetime
            )

            // The flow is launched before the observation is read. Emissions other than Success,
            // Failure or UserCanceled are skipped until the first of those three arrives.
            androidStoreClient.launchBillingFlow(activity, productParams)

            // Отслеживаем результат совершения платежа
            val result = androidStoreClient.getPurchaseResultObservation().first { it is Success || it is Failure || it is store.UserCanceled }

            when (result) {
                is Success -> {
                    // The hash from processing becomes the consumerId of the returned
                    // PurchaseSuccess.
                    val hash = processPurchaseInteractor.processPurchase(
                        productId = result.productId,
                        purchaseToken = result.token,
                        needAcknowledge = result.isNeedAcknowledge
                    )
                    PurchaseSuccess(consumerId = hash, productId = result.productId)
                }
                else -> {
                    // Failure and UserCanceled are both mapped through toStoreState.
                    result.toStoreState()
                }
            }
        } catch (ex: Exception) {
            // Exceptions from any step, processing included, end here. A null message falls back
            // to text that names the exception.
            PurchaseFailure(reason = ex.message ?: "Unknown billing exception: $ex")
        }
    }
}
