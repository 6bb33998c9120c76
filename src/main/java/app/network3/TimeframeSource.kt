package app.network3

import app.cycle.remote.CycleInfoResponseDto
import kotlinx.datetime.LocalDate

/**
 * Source of the user's cycle as of a day (CycleApiClient loads it from
 * /api/v1/user/plan-timeframe/{date}); RemoteApi holds one.
 */
interface TimeframeSource {
    suspend fun fetchCycleInfo(payload: LocalDate): CycleInfoResponseDto
}
