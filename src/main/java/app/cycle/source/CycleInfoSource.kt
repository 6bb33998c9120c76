package app.cycle.source

import app.cycle.CurrentCycleInfo
import app.cycle.CycleTrackingSettings
import app.cycle2.PhaseSchedule
import kotlinx.coroutines.flow.Flow

/**
 * Source of the stored cycle info: the current cycle (day, length, phase, start) and the tracking
 * settings (average cycle and period lengths).
 */
interface CycleInfoSource {
    fun observeCurrent(): Flow<CurrentCycleInfo>

    suspend fun saveCycleInfo(cycleInfo: PhaseSchedule)

    fun observeTrackingSettings(): Flow<CycleTrackingSettings>

    suspend fun saveTrackingSettings(settings: CycleTrackingSettings)
}
