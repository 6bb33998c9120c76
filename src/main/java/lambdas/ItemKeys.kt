package lambdas

/**
 * A lazy list's content type for each item index, as app.picker.PickerItemsContent (kind 13: the
 * picker's strings) and app.events.DispatchLambda's wheel rows (kind 14) hand it to LazyListScope.items:
 * all of one type, null, as items(list) gives by default.
 */
class ItemKeys(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
