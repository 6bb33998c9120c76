/*
 * Implements InsightDao over a Room database. Deleting all insights runs a fixed SQL statement,
 * and an upsert hands the entity to a transaction callback. Both run through performSuspending as
 * non-read-only transactions.
 */
package app.flow.sink

import androidx.room.RoomDatabase as p0_2
import app.database.dao.DaoTransactionCallback as g_2
import app.sylalio.database.RoomAppDatabase_Impl
import app.navigation.SqlQueryLambda as r_2
import androidx.room.util.performSuspending
import app.insight.model.InsightRoomEntity

class InsightRepository(
    __db: RoomAppDatabase_Impl,
) : InsightDao {

    val database: p0_2 = __db

    val insertionAdapter = continuation.RoomEntityInsertAdapter(3)

    override suspend fun deleteInsights() {
        performSuspending(database, false, true, r_2("DELETE FROM insight", 10))
    }

    override suspend fun upsert(entity: InsightRoomEntity) {
        performSuspending(database, false, true, g_2(5, this, entity))
    }
}
