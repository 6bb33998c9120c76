/*
 * Builds an inclusive ComparableClosedRange from the receiver to the argument.
 */
package app.range

infix fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = ComparableClosedRange(this, that)
