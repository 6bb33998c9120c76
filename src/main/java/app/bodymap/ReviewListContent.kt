/*
 * Draws the selector image at the box's top start and, at its bottom end, a column with one option
 * card per body area. Layout callbacks report positions back out: the column's offset goes into
 * selectedColorState, and tapping a card passes its area to onSelectionChange.
 */
package app.bodymap

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.resources.umSelectorOnIcon
import app.state.StateLambda
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn

@Composable
fun BoxWithConstraintsScope.ReviewListContent(
    selectedColorState: MutableState<Offset>,
    density: Density,
    onSelectionChange: (BodyArea) -> Unit,
    baseSizeState: MutableState<Dp>,
    selectedMap: SnapshotStateMap<BodyArea, Boolean>,
    selectedColor: Long,
    unselectedColor: Long,
    selectedTextColor: Long,
    unselectedTextColor: Long
) {
    val umSelector = painterResource(umSelectorOnIcon.value)
    // The selector is sized to 64% of the box's maximum width; for example 300 gives 192.
    val selectorWidth = maxWidth.value * 0.64f
    // The image's global-positioning callback is placeAreaCircles, passed as a function reference.
    Image(
        umSelector,
        contentDescription = null,
        (Modifier.align(Alignment.TopStart).width(androidx.compose.ui.unit.Dp(selectorWidth))).onGloballyPositioned(
            ::placeAreaCircles
        )
    )
    Column(
        (Modifier
                .align(Alignment.BottomEnd)
                .padding(top = 20.dp, bottom = 26.dp)).onGloballyPositioned() {
            // This is rewritten after each placement of the column, with its top-left offset
            // relative to the parent box.
            selectedColorState.value = it.positionInParent()
        },
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.End
    ) {
        // An area missing from selectedMap counts as unselected, because only a stored true picks
        // the selected colors.
        for (area in BodyArea.entries) {
            // Every card reads the same baseSizeState for its minimum width, and that same state
            // is also handed to the card's positioning callback.
            BodyAreaScreen.OptionCard(
                (Modifier.widthIn(min = androidx.compose.ui.unit.Dp(baseSizeState.value.value))).onGloballyPositioned(
                    StateLambda(density, area, baseSizeState, 18)
                ),
                area.title,
                if (selectedMap[area] == true) selectedColor else unselectedColor,
                if (selectedMap[area] == true) selectedTextColor else unselectedTextColor,
                { onSelectionChange(area) }
            )
        }
    }
}
