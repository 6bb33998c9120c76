/*
 * Builds the list of purchasable products. It picks a product group, loads the backend product
 * records for Android, asks the store client for the matching store details, and merges each
 * matching pair with combineProductInfo. Backend records that the store does not return are
 * dropped.
 */
package app.coroutine2

import app.billing8.ChargeType
import app.billing8.PlatformType
import app.state2.Product
import app.config.remote.ConfigProvider
import app.log.Logger
import app.mapping.combineProductInfo
import app.products.GetAvailableProductsUseCase
import app.purchases.SuspendProvider
import app.store.StoreClient
import store.GetStoreProductParams
import store.StoreProductInfo
import store.ProductType

class AvailableProductsProvider constructor(
    private val getAvailableProductsUseCase: GetAvailableProductsUseCase,
    private val storeClient: StoreClient,
    private val configProvider: ConfigProvider,
) : SuspendProvider<List<Product>?> {

    override suspend fun fetch(param: String?): List<Product>? {
        // A null param, or one that is not a whole number such as "abc", falls back to the remote
        // config group; "12" selects group 12.
        val productGroupId = param?.toIntOrNull() ?: configProvider.fetchProductGroup()
        val backProducts =
            getAvailableProductsUseCase.fetch(PlatformType.Android, productId = productGroupId)
                .associateBy { it.id }
        Logger.debug("Products from back: $backProducts")
        val params = backProducts.values.map {
            GetStoreProductParams(
                id = it.id,
                type = when (it.chargeType) {
                    // The charge type picks the store query kind: one-time products are queried as
                    // Lifetime and recurring ones as Subscription.
                    ChargeType.Onetime -> ProductType.Lifetime
                    ChargeType.Recurring -> ProductType.Subscription
                }
            )
        }
        val storeProducts = storeClient.getProductsInfo(params).associateBy { it.id }
        Logger.debug("Products from store: $storeProducts")

        // Iteration follows the backend map, but the final order comes only from each product's
        // position after sorting.
        return backProducts.map { (productId, product) ->
            val productDetail = storeProducts[productId]
            productDetail?.run {
                combineProductInfo(product, this)
            }
        }.filterNotNull().sortedWith(compareBy { it.position })
    }

}
