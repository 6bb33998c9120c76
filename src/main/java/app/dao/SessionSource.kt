package app.dao

import app.planconfig2.RoomPlanConfigEntity

/** The plan_config table's DAO (ActivityTypeDao), as ReplacePlanConfigsAction uses it. */
interface SessionSource {
    /** Deletes every plan config row. */
    suspend fun clearAll()

    /** Inserts the rows, replacing those with the same id, in one transaction. */
    suspend fun insertAll(entities: List<RoomPlanConfigEntity>)
}
