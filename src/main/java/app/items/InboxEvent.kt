package app.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/** The settings list's rows under the holder name its content lambda (settings.ui.ComposeContentLambda) calls them through. */
object InboxEvent {
    /**
     * One row in the compiled form: the [icon] and [title], with [value] at its end when given and a
     * divider under it when [showDivider]; a tap runs [onClick], then [onTracked] (the press's
     * analytics, where the row has one).
     */
    fun ListItem(
        modifier: Modifier?,
        icon: Int,
        value: String?,
        title: String,
        showDivider: Boolean,
        onClick: () -> Unit,
        onTracked: (() -> Any?)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeIn(composer) {
        val colors = AppTheme.colors
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable {
                onClick()
                onTracked?.invoke()
            }.padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(icon), null, Modifier.size(24.dp))
            Text(title, Modifier.weight(1f), color = colors.text.primary)
            if (value != null) Text(value, color = colors.text.secondary)
        }
        if (showDivider) HorizontalDivider()
    }
}
