package app.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.callbacks2.CloseType
import app.sylalio.android.R
import home.composeIn

/** A paywall's close control, in the compiled form its restart lambda (settings.ui.ComposeLambda's last kind) calls. */
object CloseButtons {
    /**
     * The close button a [closeType] of Cross shows (none for None), as the paywall screens draw it:
     * "Close" in dark text on a [light] paywall, light text otherwise; a tap runs [onClose].
     */
    fun close(closeType: CloseType, onClose: () -> Unit, light: Boolean, composer: Composer, changed: Int) {
        composeIn(composer) {
            if (closeType == CloseType.Cross) {
                TextButton(onClick = onClose, modifier = Modifier.testTag("paywall_close")) {
                    Text(stringResource(R.string.paywall_close), color = if (light) Color.Black else Color.White)
                }
            }
        }
    }
}
