package app.billing.ui

import androidx.compose.foundation.BorderStroke
import home.composeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * One option of a settings list (app.sylalio.lambda.LazyItemContent's rows): its [icon] when it has
 * one, [title] and [description]; a [selected] card is framed in the accent colour, and where
 * several options may be picked ([multiChoice]) a check box shows the pick. A tap on an [enabled]
 * card hands [onClick] the title. Called in the compiled form, with an explicit Composer; [default]'s
 * bits 0, 3 and 6 stand for the modifier, the icon and enabled left to their defaults (none, none,
 * enabled).
 */
fun OptionCard(
    modifier: Modifier?,
    title: String,
    description: String,
    icon: Int?,
    multiChoice: Boolean,
    selected: Boolean,
    enabled: Boolean,
    onClick: (String) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val cardModifier = if (default and 1 != 0 || modifier == null) Modifier else modifier
    val cardIcon = if (default and 8 != 0) null else icon
    val cardEnabled = if (default and 64 != 0) true else enabled
    composeIn(composer) {
        val colors = AppTheme.colors
        Surface(
            modifier = cardModifier.fillMaxWidth().semantics { this.selected = selected }
                .clickable(enabled = cardEnabled) { onClick(title) },
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) colors.accent else colors.text.secondary),
        ) {
            Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                cardIcon?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(24.dp)) }
                Column(Modifier.weight(1f)) {
                    Text(title, color = colors.text.primary)
                    if (description.isNotEmpty()) Text(description, color = colors.text.secondary)
                }
                if (multiChoice) Checkbox(checked = selected, onCheckedChange = null, enabled = cardEnabled)
            }
        }
    }
}
