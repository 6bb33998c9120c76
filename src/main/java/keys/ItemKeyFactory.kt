package keys

/**
 * A lazy list's content type of the item at an index, as LazyListScope.items(list) makes it from the list
 * (app.onboarding2.LazyColumnContent's finished workouts, its [kind] 6): [contentType] of the item of [items]
 * at that index.
 */
class ItemKeyFactory(
    private val items: List<*>,
    private val kind: Int,
    private val contentType: (Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
