package modifier

class ConjunctionSpec(
    val first: Modifier2,
    val second: Modifier2
) : Modifier2 {
    /**
     * Folds first, then second, so elements keep left-to-right order in nested chains.
     */
    override fun <R> fold(initial: R, operation: (R, Defaults) -> R): R =
        second.fold(first.fold(initial, operation), operation)

    /**
     * Short-circuits: second is never checked once first fails.
     */
    override fun all(predicate: (Defaults) -> Boolean): Boolean =
        first.all(predicate) && second.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is ConjunctionSpec && first == other.first && second == other.second

    /**
     * Order-sensitive, so swapping first and second gives a different hash, matching equals.
     */
    override fun hashCode(): Int =
        first.hashCode() + 31 * second.hashCode()

    /**
     * Elements come out comma-separated in fold order, e.g. "[a, b]".
     */
    override fun toString(): String =
        "[" + fold("") { acc: String, element: Defaults ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
