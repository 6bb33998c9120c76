package backend

import backend.BackendStore.Companion.obj
import backend.BackendStore.Companion.text
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * The user's cycle on a day, as the backend stand-in computes it from the cycle details the user
 * gave (cycleStart, cycleDurationDays, periodsDurationDays): the cycles repeat from the start day;
 * the period comes first, ovulation 14 days before the next cycle, and the luteal phase's two halves
 * take the last 14 days, 7 each.
 */
internal object BackendCycle {
    /**
     * CycleInfoResponseDto {cycle: {dayInCycle, phase}, period: {cycleLength, startDate}}; the cycles
     * count from [start] when the user gave no cycle start.
     */
    fun cycleJson(user: BackendStore.User, day: LocalDate, start: LocalDate? = null): JsonObject {
        val details = obj(user.profile["cycleTrackingSettings"])
        val first = text(details?.get("cycleStart"))?.let { LocalDate.parse(it.take(10)) } ?: start
            ?: throw BackendServer.Failure(404, "no cycle: the cycle start is missing")
        val length = text(details?.get("cycleDurationDays"))?.toIntOrNull() ?: 28
        val period = text(details?.get("periodsDurationDays"))?.toIntOrNull() ?: 5
        val passed = Math.floorMod(ChronoUnit.DAYS.between(first, day), length.toLong()).toInt()
        val phase = when {
            passed < period -> "Periods"
            passed < length - 14 -> "LateFollicular"
            passed < length - 7 -> "EarlyLuteal"
            else -> "LateLuteal"
        }
        return buildJsonObject {
            putJsonObject("cycle") { put("dayInCycle", passed + 1); put("phase", phase) }
            putJsonObject("period") { put("cycleLength", length); put("startDate", day.minusDays(passed.toLong()).toString()) }
        }
    }
}
