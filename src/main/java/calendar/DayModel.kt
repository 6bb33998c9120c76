/*
 * Holds one calendar cell with equality over all four fields, so separately built cells for the
 * same day and the same state compare equal, also inside lists of cells.
 */
package calendar

import kotlinx.datetime.LocalDate as w_2
import highlight.HighlightModel as SelectionState

class DayModel(
    val day: w_2,
    val selectedType: SelectionState,
    val isCurrentDay: Boolean,
    val positionInWeek: PositionInWeek
) : DayItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayModel) return false
        if (day != other.day) return false
        if (selectedType != other.selectedType) return false
        if (isCurrentDay != other.isCurrentDay) return false
        if (positionInWeek != other.positionInWeek) return false
        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal days hash alike; each step
     * multiplies by 31 before adding the next field.
     */
    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + selectedType.hashCode()
        result = 31 * result + isCurrentDay.hashCode()
        result = 31 * result + positionInWeek.hashCode()
        return result
    }

    override fun toString(): String =
        "Day(day=$day, selectedType=$selectedType, isCurrentDay=$isCurrentDay, positionInWeek=$positionInWeek)"
}
