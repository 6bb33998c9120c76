package grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.onboarding.ui.LazyScrollState
import home.composeIn
import itembuilder.ItemBuilder

/**
 * A snapping row of [items] in the compiled form (progress.ItemsRenderer's other kinds): over
 * [state]'s list and fling, [visibleItems] items to the row's width, each drawn by [itemBuilder]
 * in a centred box.
 */
fun renderItemGrid(
    modifier: Modifier, visibleItems: Int, state: LazyScrollState, items: List<Any?>, itemBuilder: ItemBuilder,
    composer: Composer?, changed: Int, defaults: Int,
) = composeIn(composer!!) {
    LazyRow(modifier, state = state.lazyListState, flingBehavior = state.flingBehavior) {
        itemsIndexed(items) { index, item ->
            Box(Modifier.fillParentMaxWidth(1f / visibleItems.coerceAtLeast(1)), contentAlignment = Alignment.Center) {
                itemBuilder(this, item, index, currentComposer, 0)
            }
        }
    }
}
