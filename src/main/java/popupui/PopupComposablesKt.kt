package popupui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import home.composeIn
import popupactions.PopupActions
import popupconfig.PopupConfig
import popupdata.PopupData
import popupstyle.PopupStyle

/**
 * The popup of app.events2.AnimatedContentLambda's popup case, called in the compiled form (an
 * explicit Composer) as the lambda calls it. No file reads a member of its config, style, data or
 * actions, so it draws what its other arguments give: while [visible], a popup (dismissed by a tap
 * outside or Back through [onDismiss]) of [values]' entries, each a row whose click hands its key
 * to [onItemClick], under a close button running [onClose].
 */
object PopupComposablesKt {
    @JvmStatic
    fun PopupContent(
        config: PopupConfig,
        style: PopupStyle,
        visible: Boolean,
        data: PopupData,
        values: Map<*, *>?,
        actions: PopupActions?,
        onItemClick: (Any?) -> Unit,
        onClose: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composeIn(composer) {
            if (visible) {
                Popup(onDismissRequest = onDismiss) {
                    val typography = LocalSylalioTypography.current
                    val color = LocalSylalioColors.current.base.content
                    Surface(shadowElevation = 4.dp) {
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                                IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
                            }
                            values.orEmpty().forEach { (key, value) ->
                                Text(
                                    value.toString(),
                                    Modifier.fillMaxWidth().clickable { onItemClick(key) },
                                    style = typography.body,
                                    color = color,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
