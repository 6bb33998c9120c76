/*
 * Lays out the app's bottom bar as one full-width row, 64 dp tall, that spaces the caller's items
 * evenly, and offers a Modifier helper that makes any element clickable with a caller-chosen
 * interaction source and indication, where a null indication draws no ripple.
 */
package components

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** The bottom bar: its items ([content]) spread evenly over a bar of [backgroundColor]. */
@Composable
fun BottomNavigationBar(backgroundColor: Color, content: @Composable RowScope.() -> Unit) {
    // SpaceEvenly also puts gaps at both ends. For example, four 60 dp items on a 360 dp bar leave
    // 120 dp, split into five 24 dp gaps. The test tag lets UI tests find the bar.
    Row(
        modifier = Modifier.fillMaxWidth().height(64.dp).background(backgroundColor).testTag("BottomNavigationBar"),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** clickable with the given interaction source and indication (null: no ripple). */
fun Modifier.clickableWithIndication(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    onClick: () -> Unit,
): Modifier = clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)
