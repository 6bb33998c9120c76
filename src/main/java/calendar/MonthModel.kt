/*
 * Holds one month's grid, namely its first date, its week rows, and its month and year, with
 * field-by-field equality and hashing.
 */
package calendar

import kotlinx.datetime.LocalDate as w_2
import java.time.Month

class MonthModel(
    val firstDate: w_2,
    val weeks: List<WeekModel>,
    val currentMonth: Month,
    val currentYear: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthModel) return false
        if (firstDate != other.firstDate) return false
        // List equality, so the weeks must match in order and by each WeekModel's own equals.
        if (weeks != other.weeks) return false
        if (currentMonth != other.currentMonth) return false
        if (currentYear != other.currentYear) return false
        return true
    }

    override fun hashCode(): Int {
        var result = firstDate.hashCode()
        result = 31 * result + weeks.hashCode()
        result = 31 * result + currentMonth.hashCode()
        // currentYear is added as the Int itself, while the other fields go through hashCode.
        result = 31 * result + currentYear
        return result
    }

    override fun toString(): String =
        "MonthModel(firstDate=$firstDate, weeks=$weeks, currentMonth=$currentMonth, currentYear=$currentYear)"
}
