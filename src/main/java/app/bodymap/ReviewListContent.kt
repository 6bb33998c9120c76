package app.bodymap

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.resources.ResourceKeys
import app.sylalio.lambda.MultiLambda
import app.state.StateLambda
import org.jetbrains.compose.resources.painterResource

@Composable
fun BoxWithConstraintsScope.ReviewListContent(
    selectedColorState: MutableState<Int>,
    density: Density,
    onSelectionChange: (BodyArea) -> Unit,
    baseSizeState: MutableState<Dp>,
    selectedMap: SnapshotStateMap<BodyArea, Boolean>,
    selectedColor: Long,
    unselectedColor: Long,
    selectedTextColor: Long,
    unselectedTextColor: Long
) {
    // The selector image is drawn first, so the option column is painted over it.
    val umSelector = painterResource(ResourceKeys.umSelectorOnIcon.value)
    // The selector is sized to 64% of the value returned by c(); for example 300 gives 192.
    val selectorWidth = (this as e0.b0_2).c() * 0.64f
    Image(
        umSelector,
        contentDescription = null,
        androidx.compose.ui.layout.a.k(
            androidx.compose.foundation.layout.c_2.q(
                Modifier.align(j1.a.d),
                selectorWidth
            ),
            MultiLambda(18)
        )
    )
    // The layout callback stores each reported value in selectedColorState, so that state changes
    // with layout rather than with a tap.
    Column(
        androidx.compose.ui.layout.a.k(
            Modifier
                .align(j1.a.L)
                .padding(top = 20.dp, bottom = 26.dp)
        ) {
            selectedColorState.value = it
        },
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = j1.a.R
    ) {
        // One card per BodyArea in declaration order, spaced 20dp apart; a missing or false map
        // entry renders as unselected.
        for (area in BodyArea.entries) {
            // Each card's width follows baseSizeState, and StateLambda gets the same state along
            // with density and the area.
            BodyAreaScreen.OptionCard(
                androidx.compose.ui.layout.a.k(
                    androidx.compose.foundation.layout.c_2.s(Modifier, baseSizeState.value.value, 0f, 2),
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
