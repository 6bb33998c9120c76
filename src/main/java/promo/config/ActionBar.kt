package promo.config

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.picker.PickerItemsContent
import app.picker.WheelState
import home.composeIn

/**
 * The wheel picker that app.picker.PickerComposable recomposes with an explicit Composer: visibleCount
 * rows of spacing dp on the wheel's list state and fling, each item drawn by app.picker.PickerItemsContent
 * (the item builder, with the text colour), faded with its distance from the wheel's selected index.
 */
object ActionBar {
    fun Picker(
        items: List<String>,
        pickerState: WheelState,
        spacing: Float,
        visibleCount: Int,
        fontSize: Float,
        colorIndex: Int,
        itemBuilder: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            LazyColumn(
                modifier = Modifier.height((spacing * visibleCount).dp),
                state = pickerState.lazyListState,
                horizontalAlignment = Alignment.CenterHorizontally,
                flingBehavior = pickerState.flingBehavior,
                content = PickerItemsContent(items, pickerState.selectedIndex, spacing, itemBuilder, colorIndex),
            )
        }
    }
}
