/*
 * Converts amounts between DurationUnit values through their TimeUnit counterparts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.slots

import kotlin.time.DurationUnit

class TimeUnitConverter {
    companion object {
        @JvmStatic
        fun convertLong(
            amount: Long,
            sourceUnit: DurationUnit,
            targetUnit: DurationUnit
        ): Long {
            // TimeUnit.convert truncates toward zero and saturates at the Long bounds.
            return targetUnit.timeUnit.convert(amount, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun convertDouble(
            amount: Double,
            sourceUnit: DurationUnit,
            targetUnit: DurationUnit
        ): Double {
            val conversionFactor = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit)
            // A coarser target makes the factor truncate to 0, so the reverse factor divides
            // instead; 1500 milliseconds to seconds gives 1500 / 1000 = 1.5.
            return if (conversionFactor > 0) {
                amount * conversionFactor
            } else {
                amount / sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit)
            }
        }
    }
}
