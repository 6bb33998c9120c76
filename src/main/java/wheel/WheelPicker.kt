package wheel

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.picker.WheelModel
import home.composeIn

private val ItemHeight = 40.dp

/**
 * A row of snapping wheels: the first values and their types, then (when the model has them) the
 * second values and their types. Each wheel starts at its given position; when a value wheel settles,
 * its listener gets the selected first and second value indices, and when a type wheel settles on
 * another type, its callback runs. Items are drawn by itemBuilder (values) or typeBuilder (types) with
 * the item's box scope, text and index. Called from the compiled form with an explicit Composer.
 */
fun WheelPicker(
    modifier: Modifier,
    firstValuePosition: Int,
    firstTypePosition: Int,
    secondValuePosition: Int,
    secondTypePosition: Int,
    wheelModel: WheelModel,
    onFirstTypeChanged: () -> Unit,
    onSecondTypeChanged: () -> Unit,
    onFirstValueChanged: (Int, Int) -> Unit,
    onSecondValueChanged: (Int, Int) -> Unit,
    isScrollInProgress: (Boolean) -> Unit,
    itemBuilder: @Composable BoxScope.(text: String, index: Int) -> Unit,
    typeBuilder: @Composable BoxScope.(text: String, index: Int) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    composeIn(composer) {
        var first by remember { mutableStateOf(firstValuePosition) }
        var second by remember { mutableStateOf(secondValuePosition) }
        Row(modifier, Arrangement.Center, Alignment.CenterVertically) {
            Wheel(wheelModel.firstItems, firstValuePosition, itemBuilder, isScrollInProgress) {
                first = it
                onFirstValueChanged(first, second)
            }
            Wheel(wheelModel.firstTypes, firstTypePosition, typeBuilder, isScrollInProgress) {
                if (it != firstTypePosition) onFirstTypeChanged()
            }
            wheelModel.secondItems?.let { items ->
                Wheel(items, secondValuePosition, itemBuilder, isScrollInProgress) {
                    second = it
                    onSecondValueChanged(first, second)
                }
            }
            wheelModel.secondTypes?.let { types ->
                Wheel(types, secondTypePosition, typeBuilder, isScrollInProgress) {
                    if (it != secondTypePosition) onSecondTypeChanged()
                }
            }
        }
    }
}

// One wheel, three items tall: the selected item is the one in the middle once scrolling stops.
@Composable
private fun Wheel(
    items: List<String>,
    position: Int,
    builder: @Composable BoxScope.(text: String, index: Int) -> Unit,
    isScrollInProgress: (Boolean) -> Unit,
    onSelected: (Int) -> Unit,
) {
    val state = rememberLazyListState(position.coerceIn(0, maxOf(items.size - 1, 0)))
    val onScroll by rememberUpdatedState(isScrollInProgress)
    val onSelect by rememberUpdatedState(onSelected)
    LaunchedEffect(state) {
        var selected = state.firstVisibleItemIndex
        snapshotFlow { state.isScrollInProgress }.collect { scrolling ->
            onScroll(scrolling)
            if (!scrolling && state.firstVisibleItemIndex != selected) {
                selected = state.firstVisibleItemIndex
                onSelect(selected)
            }
        }
    }
    LazyColumn(
        modifier = Modifier.height(ItemHeight * 3).width(64.dp),
        state = state,
        contentPadding = PaddingValues(vertical = ItemHeight),
        flingBehavior = rememberSnapFlingBehavior(state),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        itemsIndexed(items) { index, item ->
            Box(
                Modifier.height(ItemHeight),
                contentAlignment = Alignment.Center,
            ) { builder(item, index) }
        }
    }
}
