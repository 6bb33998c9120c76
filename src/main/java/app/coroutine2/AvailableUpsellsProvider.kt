/*
 * Builds the upsell list the same way as the product list. Upsell records for a group are fetched
 * from the backend, priced through the store client, merged, and sorted by position. Here the loop
 * runs over the store results instead of the backend records.
 */
package app.coroutine2

import app.billing8.ChargeType
import app.config.remote.ConfigProvider
import app.state2.Product
import app.log.Logger
import app.mapping.combineProductInfo
import app.products.GetAvailableUpsellsUseCase
import app.purchases.UpsellsProvider
import app.store.StoreClient
import store.GetStoreProductParams
import store.StoreProductInfo
import store.ProductType

class AvailableUpsellsProvider constructor(
    private val getAvailableUpsellsUseCase: GetAvailableUpsellsUseCase,
    private val storeClient: StoreClient,
    private val configProvider: ConfigProvider
) : UpsellsProvider {

    override suspend fun fetch(param: Int?): List<Product>? {
        // A null param takes the upsell group from remote config; any given Int is used as is.
        val productGroupId = param ?: configProvider.fetchUpsellsProductGroup()
        val backProducts =
            getAvailableUpsellsUseCase.fetch(productId = productGroupId)
                .associateBy { it.id }
        Logger.debug("Upsells from back: $backProducts")
        val params = backProducts.values.map {
            GetStoreProductParams(
                id = it.id,
                type = when (it.chargeType) {
                    ChargeType.Onetime -> ProductType.Lifetime
                    ChargeType.Recurring -> ProductType.Subscription
                }
            )
        }
        // Store results stay a list rather than a map, so a store id returned twice yields two
        // merged products.
        val storeProducts = storeClient.getProductsInfo(params)
        Logger.debug("Upsells from store: $storeProducts")

        // Store entries with no backend record of the same id are dropped.
        return storeProducts.map { storeProduct ->
            backProducts[storeProduct.id]?.let {
                combineProductInfo(it, storeProduct)
            }
        }.filterNotNull().sortedWith(compareBy { it.position })
    }

}
