package app.flow.sink

import a8.p0_2
import app.database.dao.g_2
import app.sylalio.database.RoomAppDatabase_Impl
import app.navigation.r_2
import h6.u_2
import app.insight.model.InsightRoomEntity

class InsightRepository(
    __db: RoomAppDatabase_Impl,
) : InsightDao {

    val database: p0_2 = __db

    val insertionAdapter = eh.e_2(3)

    override suspend fun deleteInsights() {
        // The statement has no WHERE clause, so every insight row is removed.
        u_2.m0(database, r_2("DELETE FROM insight", 10), false, true)
    }

    override suspend fun upsert(entity: InsightRoomEntity) {
        // Runs through the same call and flags as the delete, with the entity bound by g_2.
        u_2.m0(database, g_2(5, this, entity), false, true)
    }
}
