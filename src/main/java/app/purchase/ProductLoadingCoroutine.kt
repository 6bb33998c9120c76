/*
 * Loads the consultation product for the configured product group and publishes it to the view
 * model's product state. The group id read from config is parsed to an Int. The store's products
 * for that group are fetched, and only those of the Consultations type are kept. The first one
 * kept becomes the content. Any failure clears the content and emits an error event whose retry
 * calls loadProduct again.
 */
package app.purchase

import app.config.remote.ConfigRepositoryImpl
import consultation.product.ConsultationContent
import consultation.product.ConsultationProductModel
import app.consultation.product.LoadErrorEvent
import app.coroutine2.AvailableProductsProvider
import io.github.aakira.napier.Napier
import app.state2.Product
import app.product.ProductType
import kotlin.coroutines.cancellation.CancellationException

class ProductLoadingCoroutine(val viewModel: BillingViewModel) {

    suspend operator fun invoke() {
        val result: Result<Product> = try {
            // The casts assume the concrete config and store implementations. Any other type, or a
            // null group id, throws inside the try and ends up as a failure result rather than a
            // crash.
            val groupId = (viewModel.configProvider as ConfigRepositoryImpl).getConsultationProductGroupId()
                ?: throw IllegalStateException("Product group ID is null".toString())
            // A non-numeric id throws NumberFormatException, which also becomes a failure. The Int
            // round trip normalises the id: "007" is fetched as "7".
            val productGroupId = groupId.toInt()
            val storeClient = viewModel.storeClient
            val products = (storeClient as AvailableProductsProvider).fetch(productGroupId.toString())
            val consultationProducts = ArrayList<Product>()
            for (element in products as Iterable<*>) {
                if ((element as Product).feature == ProductType.Consultations) {
                    consultationProducts.add(element)
                }
            }
            if (consultationProducts.isEmpty()) {
                throw IllegalStateException(("Product list is empty for groupId: $productGroupId").toString())
            }
            // Only the first consultation product is used, in the order the provider returned
            // them.
            Result.success(consultationProducts[0])
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            Result.failure(t)
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            Napier.e(failure) { "Failed to load consultation product" }
            // A null content model means no product is shown while the retry event is pending.
            viewModel.productsState.value = ConsultationContent(null)
            viewModel.purchaseEvents.handle(LoadErrorEvent { viewModel.loadProduct() })
        }
        if (result.isSuccess) {
            val product = result.getOrThrow()
            viewModel.productsState.value = ConsultationContent(
                ConsultationProductModel(
                    product.id,
                    product.price,
                    product.currency,
                    product.isSubscription,
                    product.revenue,
                    product.ltvPrice,
                    product.duration,
                    product.durationUnit,
                )
            )
        }
    }
}
