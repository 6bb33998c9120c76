package productaccess

import kotlinx.coroutines.flow.Flow

/**
 * The product access repository ProductAccessDataSource reads: its local source's data source
 * holds the DAO whose rows it observes. (app.flow5.ProductAccessRepository is the other
 * repository of that name, the one-shot reader of the product_access table.)
 */
class ProductAccessStore(val localSource: LocalSource) {
    class LocalSource(val dataSource: DataSource)

    class DataSource(val dao: ProductAccessDao)
}

/** The product access rows, observed. */
interface ProductAccessDao {
    fun observeProductAccess(): Flow<List<ProductAccessRaw>>
}

/** One stored product access row. */
class ProductAccessRaw(
    val accountId: String,
    val productId: String,
)
