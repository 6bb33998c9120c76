package productaccessdomain

import app.product.ProductInfo

/**
 * Reads the product accesses the user holds.
 */
interface ProductAccessProvider {
    suspend fun getProductAccesses(): List<ProductInfo>
}
