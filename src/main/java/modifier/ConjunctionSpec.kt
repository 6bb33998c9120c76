/*
 * Joins two Modifiers into one chain, first then second, so folding, predicate checks, equality
 * and printing each treat first's elements as coming before second's.
 */
package modifier

import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.Modifier.Element as Defaults

class ConjunctionSpec(
    val first: Modifier2,
    val second: Modifier2
) : Modifier2 {
    /**
     * Folds first from initial, then feeds that result into second, so first's elements are
     * visited before second's.
     */
    override fun <R> foldIn(initial: R, operation: (R, Defaults) -> R): R =
        second.foldIn(first.foldIn(initial, operation), operation)

    /**
     * Stops without checking second once first has an element that fails predicate.
     */
    override fun all(predicate: (Defaults) -> Boolean): Boolean =
        first.all(predicate) && second.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is ConjunctionSpec && first == other.first && second == other.second

    override fun hashCode(): Int =
        first.hashCode() + 31 * second.hashCode()

    /**
     * Starts from an empty string and joins each element's text with ", "; elements A and B give
     * "[A, B]".
     */
    override fun toString(): String =
        "[" + foldIn("") { acc: String, element: Defaults ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

    /**
     * Folds second, then first: the reverse of foldIn.
     */
    override fun <R> foldOut(initial: R, operation: (Defaults, R) -> R): R =
        first.foldOut(second.foldOut(initial, operation), operation)

    /**
     * Short-circuits: second is never checked once first matches.
     */
    override fun any(predicate: (Defaults) -> Boolean): Boolean =
        first.any(predicate) || second.any(predicate)
}
