package app.flow5

import productaccessentity.RoomProductAccessEntity

/**
 * Room DAO of the product_access table (RoomProductAccessDao_Impl is its generated code).
 */
internal interface RoomProductAccessDao {
    suspend fun getAll(): List<RoomProductAccessEntity>

    suspend fun deleteAll()

    suspend fun insertAll(productAccesses: List<RoomProductAccessEntity>)
}
