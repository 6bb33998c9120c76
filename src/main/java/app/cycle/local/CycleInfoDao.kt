package app.cycle.local

import app.cycle.storage.CyclePeriodRecord
import app.cycle4.CycleInfoRecord
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of cycle info (RoomCycleInfoDao): the single current_cycle_info row and the single
 * cycle_tracking_settings row.
 */
interface CycleInfoDao {
    fun observeCurrentCycleInfo(): Flow<CycleInfoRecord?>

    suspend fun insertCurrentCycleInfo(record: CycleInfoRecord)

    fun observeTrackingSettings(): Flow<CyclePeriodRecord?>

    suspend fun insertTrackingSettings(record: CyclePeriodRecord)
}
