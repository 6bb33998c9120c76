package e2

import h00.ConditionalActionModel

/**
 * Orders quiz items by [kind]; kind 21 orders conditional actions by how many conditions they
 * have, most first, so the most specific matching action wins.
 */
class SwitchingComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        21 -> (b as ConditionalActionModel).conditions.size.compareTo((a as ConditionalActionModel).conditions.size)
        else -> throw IllegalArgumentException("Unknown comparator $kind")
    }
}
