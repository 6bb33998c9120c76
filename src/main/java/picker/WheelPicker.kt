package picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.picker.WheelState
import home.composeIn
import itembuilder.ItemBuilder

private val WheelItemHeight = 40.dp

/**
 * A wheel of [items] in the compiled form (progress.ItemsRenderer's kind 1): [visibleItems] rows
 * tall over [state]'s list and snapping fling, the middle row the one picked; each item drawn by
 * [itemBuilder] in a centred box.
 */
fun wheelPicker(
    modifier: Modifier,
    visibleItems: Int,
    state: WheelState,
    items: List<Any?>,
    itemBuilder: ItemBuilder,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = composeIn(composer!!) {
    LazyColumn(
        modifier.height(WheelItemHeight * visibleItems),
        state = state.lazyListState,
        contentPadding = PaddingValues(vertical = WheelItemHeight * (visibleItems / 2)),
        flingBehavior = state.flingBehavior,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        itemsIndexed(items) { index, item ->
            Box(Modifier.height(WheelItemHeight), contentAlignment = Alignment.Center) {
                itemBuilder(this, item, index, currentComposer, 0)
            }
        }
    }
}
