package app.flow5

import androidx.room.RoomDatabase
import productaccessdomain.ProductAccessProvider
import productaccessmapper.toProductInfo
import app.product.ProductInfo

internal class ProductAccessRepository(
    private val database: RoomDatabase,
    internal val roomProductAccessDao: RoomProductAccessDao,
) : ProductAccessProvider {
    /**
     * Rows come back in table order with no sorting; an empty table gives an empty list.
     */
    override suspend fun getProductAccesses(): List<ProductInfo> {
        return roomProductAccessDao.getAll().map {
            it.toProductInfo()
        }
    }
}
