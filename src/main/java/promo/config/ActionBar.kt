package promo.config

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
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

    /**
     * A box at [alignment] on [modifier] that runs [onClick] on a tap while [enabled], drawing
     * [content] there, or a progress ring in its place while [showLoading] (the else shape of
     * app.workout.congrats.WorkoutScreenLambda).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    operator fun invoke(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        showLoading: Boolean,
        modifier: Modifier?,
        alignment: Alignment?,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composeIn(composer) {
            Box(
                (modifier ?: Modifier).clickable(enabled = enabled && !showLoading) { onClick?.invoke() },
                contentAlignment = alignment ?: Alignment.Center,
            ) {
                if (showLoading) CircularProgressIndicator() else (content as @Composable () -> Unit)()
            }
        }
    }
}
