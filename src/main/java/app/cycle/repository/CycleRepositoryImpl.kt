/*
 * Serves cycle data from the local source and refreshes it from the remote one. Observers read
 * local flows, so a refresh reaches them only through what it saves locally. A refresh fetches by
 * date, maps the DTO to the domain CurrentCycleInfo, then to the local PhaseSchedule, and stores
 * it. Tracking settings are read and written only locally.
 */
package app.cycle.repository

import app.cycle.CurrentCycleInfo
import app.cycle.CycleTrackingSettings
import cycle.LocalDataSource
import cycle.RemoteDataSource
import ki.CycleRepository
import app.cycle2.PhaseSchedule as LocalCycleInfo
import app.cycle.mapping.toCyclePhase
import app.cycle.phase.toLocalPhase
import app.cycle.remote.CycleInfoResponseDto
import kotlinx.datetime.LocalDate as CalendarDate
import app.time.format.toIsoString
import kotlinx.coroutines.flow.Flow

class CycleRepositoryImpl(
    private val local: LocalDataSource,
    private val remote: RemoteDataSource
) : CycleRepository {

    override fun observeCurrentCycle(): Flow<CurrentCycleInfo> {
        return local.cycleInfo.observeCurrent()
    }

    override suspend fun refreshCycleInfo(date: CalendarDate) {
        // If the fetch throws, the exception propagates before the save, so local data stays
        // unchanged.
        val response = remote.cycleInfo.fetchCycleInfo(date)
        // Both mappers pass arguments by position, so reordering either constructor's parameters
        // silently shifts values unless these calls change too.
        local.cycleInfo.saveCycleInfo(response.toCurrentCycleInfo().toLocalCycleInfo())
    }

    override fun observeTrackingSettings(): Flow<CycleTrackingSettings> {
        return local.cycleInfo.observeTrackingSettings()
    }

    override suspend fun updateTrackingSettings(settings: CycleTrackingSettings) {
        local.cycleInfo.saveTrackingSettings(settings)
    }

    /** The local source it holds (app.pipeline.WorkoutDateCleaner's). */
    val localSource: LocalDataSource get() = local
}

/**
 * Converts remote response DTO to domain CurrentCycleInfo
 */
private fun CycleInfoResponseDto.toCurrentCycleInfo(): CurrentCycleInfo {
    // Values are passed by position, in the CurrentCycleInfo constructor's order.
    return CurrentCycleInfo(
        cycle.dayInCycle,
        cycle.phase.toCyclePhase(),
        period.cycleLength,
        period.startDate
    )
}

/**
 * Converts domain CurrentCycleInfo to the model kept in local storage
 */
private fun CurrentCycleInfo.toLocalCycleInfo(): LocalCycleInfo {
    // The start date is stored as an ISO string via toIsoString, and the phase is converted to its
    // local form.
    return LocalCycleInfo(
        dayNumber,
        durationDays,
        phase.toLocalPhase(),
        startDate.toIsoString()
    )
}
