package app.dao

import app.planconfig2.RoomPlanConfigEntity
import kotlinx.coroutines.flow.Flow

/** The plan_config table's DAO (ActivityTypeDao), as ReplacePlanConfigsAction uses it. */
interface SessionSource {
    /** Deletes every plan config row. */
    suspend fun clearAll()

    /** Inserts the rows, replacing those with the same id, in one transaction. */
    suspend fun insertAll(entities: List<RoomPlanConfigEntity>)

    /** Every plan config row, in the order stored, again on each change of the table. */
    fun observeAll(): Flow<List<RoomPlanConfigEntity>>
}
