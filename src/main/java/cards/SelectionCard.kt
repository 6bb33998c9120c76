/*
 * Draws one choice as a rounded, tappable surface: an icon beside a title and an optional
 * description. The selected flag sets both the border's width and colour and the card's selected
 * state for accessibility. A tap only calls onClick, so the caller must update the selection
 * itself.
 */
package cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * One choice of a settings list: its [icon], [title] and [description]; a [selected] card is
 * framed in the accent colour. A tap runs [onClick].
 */
@Composable
fun SelectionCard(modifier: Modifier, title: String, description: String, icon: Int, selected: Boolean, onClick: () -> Unit) {
    val colors = AppTheme.colors
    // A selected card gets a 2 dp accent border, an unselected one a 1 dp border in the secondary
    // text colour.
    Surface(
        modifier = modifier.fillMaxWidth().semantics { this.selected = selected }.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) colors.accent else colors.text.secondary),
    ) {
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, so its null content description keeps screen readers on the
            // title and description.
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Column {
                Text(title, color = colors.text.primary)
                // An empty description adds no second line, so the title alone is centred against
                // the icon.
                if (description.isNotEmpty()) Text(description, color = colors.text.secondary)
            }
        }
    }
}
