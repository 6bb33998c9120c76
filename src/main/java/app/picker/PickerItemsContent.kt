package app.picker

import composable.ComposableLambdaInstance
import app.compose.animation.ItemBuilder
import lambdas.ItemKeys
import lazylist.LazyListContent
import lazylist.LazyListScope

/**
 * Supplies the picker's lazy list content: one entry per string in items, each rendered by
 * PickerItemContent with the same selection, spacing, builder and colour.
 */
class PickerItemsContent(
    private val items: List<String>,
    private val selectedIndex: Int,
    private val spacing: Float,
    private val itemBuilder: ItemBuilder,
    private val textColor: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val lazyListScope = p1
        (lazyListScope as LazyListContent).items(items.size, null, ItemKeys(13, items),
            ComposableLambdaInstance(
                PickerItemContent(
                    items,
                    selectedIndex,
                    spacing,
                    itemBuilder,
                    textColor
                ), true,
                -1091073711
            ))
    }
}
