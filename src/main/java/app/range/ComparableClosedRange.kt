/*
 * Closed range over any Comparable, created by the rangeTo extension.
 */
package app.range

internal class ComparableClosedRange<T : Comparable<T>>(override val start: T, override val endInclusive: T) :
    ClosedRange<T> {
    override fun contains(value: T): Boolean {
        return value >= start && value <= endInclusive
    }

    /**
     * For example, 5..3 is empty.
     */
    override fun isEmpty(): Boolean {
        return start > endInclusive
    }

    /**
     * Every empty range equals every other empty range whatever its bounds, which is why hashCode
     * gives all empty ranges -1.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ComparableClosedRange<*>) return false
        return isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"
}
