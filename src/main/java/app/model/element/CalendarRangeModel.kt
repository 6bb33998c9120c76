/*
 * An immutable pair of optional day counts. Equality and hashing use both fields, and a null count
 * counts as a value of its own that hashes to 0.
 */
package app.model.element

public data class CalendarRangeModel(
    public final val daysBefore: Int?,
    public final val daysAfter: Int?
) {
    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarRangeModel) return false
        if (this.daysBefore != other.daysBefore) return false
        if (this.daysAfter != other.daysAfter) return false
        return true
    }

    public open override fun hashCode(): Int {
        // For example, daysBefore 2 and daysAfter 5 give 2*31+5 = 67, and both null give 0.
        var result = (this.daysBefore?.hashCode() ?: 0) * 31 + (this.daysAfter?.hashCode() ?: 0)
        return result
    }

    public open override fun toString(): String {
        return "CalendarRangeModel(daysBefore=${this.daysBefore}, daysAfter=${this.daysAfter})"
    }
}
