package ki

import app.cycle.CurrentCycleInfo
import app.cycle.CycleTrackingSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/**
 * The store of the user's menstrual cycle data (app.cycle.repository.CycleRepositoryImpl). The use
 * cases in app.flow.emit2 (CurrentCycleStartDateUseCase, ReviewRepository, CycleUseCase, ...) each
 * hold one.
 */
interface CycleRepository {
    /** The stored current cycle: its day, phase, length and start. */
    fun observeCurrentCycle(): Flow<CurrentCycleInfo>

    /** Fetches the cycle as of [date] from the backend and stores it. */
    suspend fun refreshCycleInfo(date: LocalDate)

    /** The stored average cycle and period lengths. */
    fun observeTrackingSettings(): Flow<CycleTrackingSettings>

    /** Stores the average cycle and period lengths (the profile sync writes them). */
    suspend fun updateTrackingSettings(settings: CycleTrackingSettings)
}
