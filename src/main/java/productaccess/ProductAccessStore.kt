package productaccess

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import productaccessdomain.ProductAccessProvider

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

/**
 * The product_access table observed: the rows again on each change of the table (through Room's
 * invalidation tracker), read through the table's repository.
 */
class RoomProductAccessSource(
    private val database: RoomDatabase,
    private val repository: ProductAccessProvider,
) : ProductAccessDao {
    override fun observeProductAccess(): Flow<List<ProductAccessRaw>> =
        database.invalidationTracker.createFlow("product_access").map {
            repository.getProductAccesses().map { ProductAccessRaw(it.source.name, it.productType.name) }
        }
}

/** One stored product access row: where the access came from ([accountId]) and the product type it grants ([productId]). */
class ProductAccessRaw(
    val accountId: String,
    val productId: String,
)
