package expand

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.composeIn

/** The expand button in the compiled form its restart lambdas call it with an explicit Composer. */
object ExpandButtonKt {
    /**
     * The panel an email's resend opens (app.screen.ComposeLambda's kinds 6 and 7, the sign-up's and the
     * password restore's, each shown while its state holds): send the email again ([onClick]) or close it
     * ([onDismiss]); [onHidden], a function of no argument
     * (the sign-up's is the Java form of one), runs once the panel leaves (the restore's countdown stops). The third and
     * fourth places, left out by both callers ([default]'s bits 2 and 3), name nothing it draws.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun ExpandButton(
        modifier: Modifier?,
        onDismiss: () -> Unit,
        third: Any?,
        fourth: Any?,
        onClick: () -> Any?,
        onHidden: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeIn(composer) {
            DisposableEffect(Unit) { onDispose { (onHidden as kotlin.jvm.functions.Function0<*>).invoke() } }
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onClick() }) { Text("Send again") }
                TextButton(onClick = onDismiss) { Text("Close") }
            }
        }
    }
}
