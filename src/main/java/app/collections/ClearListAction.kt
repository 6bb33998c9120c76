package app.collections

// An action that clears all elements in [ArrayList].
object ClearListAction : (ArrayList<Any?>) -> Unit {
    /**
     * Leaves the same list instance empty, so other holders of it see the change.
     */
    override fun invoke(list: ArrayList<Any?>) {
        list.clear()
    }
}
