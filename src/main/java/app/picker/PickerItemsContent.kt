/*
 * Fills a LazyListScope with one entry per picker item. Each entry is drawn by PickerItemContent
 * with the same selected index, spacing, item builder and text color.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.picker

import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposableLambdaInstance
import lambdas.ItemKeys
import androidx.compose.foundation.lazy.LazyListScope

class PickerItemsContent(
    private val items: List<String>,
    private val selectedIndex: Int,
    private val spacing: Float,
    private val itemBuilder: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    private val textColor: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val lazyListScope = p1
        // No key function is passed, so entries are keyed by position. ItemKeys(13, items) fills
        // the contentType slot, and the row content is wrapped in a composable lambda created with
        // tracking on.
        lazyListScope.items(items.size, null, ItemKeys(13, items),
            ComposableLambdaInstance(
                -1091073711, true,
                PickerItemContent(
                    items,
                    selectedIndex,
                    spacing,
                    itemBuilder,
                    textColor
                )
            ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
    }
}
