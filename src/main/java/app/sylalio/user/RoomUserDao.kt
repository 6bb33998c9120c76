/*
 * Holds the user table's DAO state: the database, an insertion adapter bound to this DAO, and a
 * converter from stored plan_category text to OfferCycleDto.
 */
package app.sylalio.user

import app.sylalio.database.RoomAppDatabase_Impl
import app.dao.RoomEntityInsertionAdapter as EntityInsertionAdapter
import metadata.ColumnMetadata as TableInfo
import androidx.room.RoomDatabase
import workout.model.OfferCycleDto

class RoomUserDao(
    __db: RoomAppDatabase_Impl,
) : ReportApi {
    val database: RoomDatabase = __db
    val insertionAdapter: EntityInsertionAdapter = EntityInsertionAdapter(4, this)

    companion object {
        val cursorInfo: TableInfo = TableInfo(14, 0)

        // Matches exact names only. Any other string, including a different letter case, throws
        // IllegalArgumentException, which aborts the row read.
        fun parseCycle(cycle: String): OfferCycleDto =
            when (cycle) {
                "RegularCycle" -> OfferCycleDto.RegularCycle
                "Weekly" -> OfferCycleDto.Weekly
                "Hidden" -> OfferCycleDto.Hidden
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $cycle")
            }
    }
}
