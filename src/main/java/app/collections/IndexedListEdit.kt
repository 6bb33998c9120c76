package app.collections

/**
 * Edits a list at [index]: mode 0 inserts [element] there, any other mode replaces the element
 * at that position and returns the previous one.
 */
class IndexedListEdit(
    val index: Int,
    val mode: Int,
    val element: Any?,
) : (ArrayList<Any?>) -> Any? {
    /**
     * Returns Unit after an insert, since add() has no previous element to hand back; index may
     * equal size for an append.
     */
    override fun invoke(list: ArrayList<Any?>): Any? {
        if (mode == 0) {
            list.add(index, element)
            return Unit
        } else {
            return list.set(index, element)
        }
    }
}
