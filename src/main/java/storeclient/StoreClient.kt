package storeclient

import billing3.GetStoreProductParams
import billing3.ProductDetails

/** The store's details (id, price, period) of the given products; products that the store does not know are left out. */
interface StoreClient {
    suspend fun getStoreProducts(products: List<GetStoreProductParams>): List<ProductDetails>
}
