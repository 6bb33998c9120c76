package sentinels

import collections.FieldSource

/** The empty set that sentinels.EmptyHolder shares: made of its field [sources], each empty. */
class EmptySet(vararg sources: FieldSource) {
    val sources: List<FieldSource> = sources.toList()
}
