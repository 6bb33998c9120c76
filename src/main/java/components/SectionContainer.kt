/*
 * Lays a settings section's rows in a full-width column on one rounded surface.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocalSylalioColors

/** A settings section: its rows stacked on one rounded surface. */
@Composable
fun SectionContainer(content: @Composable ColumnScope.() -> Unit) {
    // The clip comes before the background, so the surface colour takes the 16dp corners; without
    // it the corners would be square.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(LocalSylalioColors.current.base.surface),
        content = content,
    )
}
