package productaccessentity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the product_access table: an id generated on insert (0 before), the product, an
 * optional expiry date and the access's source.
 */
@Entity(tableName = "product_access")
data class RoomProductAccessEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val productType: ProductProductType,
    val expiresAt: String?,
    val source: ProductSource,
)
