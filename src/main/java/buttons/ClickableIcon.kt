/*
 * Draws a painter as a 32 dp image that runs a callback on tap.
 */
package buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** An icon that acts as a button. */
@Composable
fun ClickableIcon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Size comes before clickable, so the tap area is that 32 dp square; the caller's modifier
    // goes first in the chain.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(32.dp).clickable(onClick = onClick),
    )
}
