/*
 * Streams product accesses from the DAO, turning each emitted list of raw rows into ProductAccess
 * values with just an account id and a product id.
 */
package productaccess

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import productaccess.ProductAccessStore as ProductAccessRepository

class ProductAccessDataSource constructor(
    private val productAccessRepository: ProductAccessRepository
) {
    fun observeProductAccess(): Flow<List<ProductAccess>> {
        // Every list the DAO emits is remapped whole, and an empty row list emits an empty list.
        return productAccessRepository.localSource.dataSource.dao.observeProductAccess().map {
            it.map { productAccessRaw ->
                ProductAccess(
                    accountId = productAccessRaw.accountId,
                    productId = productAccessRaw.productId
                )
            }
        }
    }
}
