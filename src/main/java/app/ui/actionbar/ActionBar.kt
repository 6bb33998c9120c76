package app.ui.actionbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import widgets.AppDialog
import home.composeIn

/**
 * A two-button dialog, called from its compiled restart lambda (app.dialog.ScreenContentLambda) with an
 * explicit Composer: while visible, the title over the subtitle, a button labelled label (running onClick,
 * while enabled) and one labelled hint (running onLongClick); dismissing it runs onDismiss. The selected
 * button is the label's, drawn bold.
 */
object ActionBar {
    @JvmStatic
    fun ActionBarContent(
        title: String, subtitle: String?, label: String, hint: String?, onClick: () -> Unit, onLongClick: () -> Unit,
        enabled: Boolean, visible: Boolean, selected: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        composeIn(composer) {
            if (visible) {
                AppDialog(onDismissRequest = onDismiss) {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(title, fontWeight = FontWeight.Bold)
                        subtitle?.let { Text(it) }
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            hint?.let { TextButton(onClick = onLongClick) { Text(it) } }
                            TextButton(onClick = onClick, enabled = enabled) {
                                Text(label, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                            }
                        }
                    }
                }
            }
        }
    }
}
