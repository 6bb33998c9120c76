package app.cycle.remote

import app.cycle2.CycleDateRange
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * The backend's answer to /api/v1/user/plan-timeframe/{date}: the day of the cycle and its phase
 * on that date, and the cycle's length and start.
 */
@Serializable
class CycleInfoResponseDto(val cycle: CycleDayDto, val period: CyclePeriodDto)

@Serializable
class CycleDayDto(val dayInCycle: Int, val phase: CycleDateRange)

@Serializable
class CyclePeriodDto(val cycleLength: Int, val startDate: LocalDate)
