package menus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import home.composeIn

/** The menus' rows in the compiled form their restart lambda (app.ui.wrappers.ButtonComposableLambda) calls. */
object MenuRows {
    /** A menu row reading [text], with an arrow; a tap runs [onClick] while [enabled], faded otherwise. */
    @JvmStatic
    fun MenuRow(changed: Int, composer: Composer, text: String, onClick: () -> Unit, enabled: Boolean) {
        composeIn(composer) {
            Row(
                Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).alpha(if (enabled) 1f else 0.5f).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text, Modifier.weight(1f))
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}
