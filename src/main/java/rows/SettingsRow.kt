/*
 * Builds a settings row against a caller-supplied Composer: a full-width column holds a clickable
 * row and, below it, an optional divider. The caller's modifier, or a plain Modifier when it is
 * null, styles only that outer column. The click handler, the padding and the test tag are fixed
 * on the inner row.
 */
package rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/**
 * A settings row (mealplan.MealPlanSettingsSection's case 0), in the compiled form: its [icon], the
 * [title] over the [value], a divider under it where [showDivider]; a press runs [onTracked] (the
 * press's analytics) and then [onClick]. [default] bit 0 is [modifier].
 */
fun SettingsRow(
    modifier: Modifier?,
    icon: Int,
    title: String,
    value: String,
    showDivider: Boolean,
    onClick: () -> Unit,
    onTracked: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            // One handler runs onTracked and then onClick, in that order. The row's test tag is
            // its title text, so two rows with the same title share a tag.
            Row(
                Modifier.fillMaxWidth().clickable { onTracked(); onClick() }.padding(vertical = 8.dp).testTag(title),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
                // The weight gives the text column all the width left after the 24 dp icon and the
                // 12 dp gap.
                Column(Modifier.weight(1f)) {
                    Text(title, color = AppTheme.colors.text.primary)
                    Text(value, color = AppTheme.colors.text.secondary)
                }
            }
            if (showDivider) HorizontalDivider()
        }
    }
}
