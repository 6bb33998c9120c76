package app.flow5

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import productaccessdomain.ProductAccessProvider
import productaccessmapper.toProductInfo
import app.product.ProductInfo
import net.landenia.NetMarker

internal class ProductAccessRepository(
    private val database: RoomDatabase,
    internal val roomProductAccessDao: RoomProductAccessDao,
) : ProductAccessProvider, NetMarker {
    /**
     * Rows come back in table order with no sorting; an empty table gives an empty list.
     */
    override suspend fun getProductAccesses(): List<ProductInfo> {
        return roomProductAccessDao.getAll().map {
            it.toProductInfo()
        }
    }

    /**
     * Replaces every stored product access with [productAccesses] (ReplaceProductAccessBlock), in one transaction:
     * readers of the table (the premium gates) never see it emptied between the delete and the insert.
     */
    suspend fun replaceProductAccess(productAccesses: List<ProductInfo>) {
        database.withTransaction { ReplaceProductAccessBlock(this, productAccesses).run() }
    }
}
