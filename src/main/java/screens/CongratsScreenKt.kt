package screens

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.sylalio.android.R
import home.composeIn

/**
 * Composables that the restart lambdas of `lambdas` (ContextLambda, ActionLambda) call in the
 * compiled form: a Composer and the changed mask as the last arguments.
 */
object CongratsScreenKt {
    /**
     * While shown, the status bar's icons of [context]'s window are drawn light, for a dark screen
     * under them; leaving puts back what they were.
     */
    fun CongratsContent(context: Context, composer: Composer, changed: Int) =
        SystemBarIcons(context, false, composer)

    /**
     * The sheet's top bar: back ([onBack]) at the start while [showBack], close ([onClose]) at the
     * end while [showClose].
     */
    fun ForumOptionListSheet(
        onBack: () -> Unit,
        onClose: () -> Unit,
        showBack: Boolean,
        showClose: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                if (showBack) {
                    IconButton(onClick = onBack, modifier = Modifier.testTag("back")) {
                        Image(painterResource(R.drawable.ic_back), null, Modifier.size(24.dp))
                    }
                }
                Spacer(Modifier.weight(1f))
                if (showClose) {
                    IconButton(onClick = onClose, modifier = Modifier.testTag("close")) {
                        Image(painterResource(R.drawable.ic_close), null, Modifier.size(24.dp))
                    }
                }
            }
        }
    }
}

/**
 * While shown, the status bar of [context]'s activity draws dark icons ([darkIcons]) or light ones;
 * leaving puts back what it drew before. Nothing happens outside an activity.
 */
fun SystemBarIcons(context: Context, darkIcons: Boolean, composer: Composer) {
    composeIn(composer) {
        val view = LocalView.current
        DisposableEffect(context, darkIcons) {
            val controller = (context as? Activity)?.window?.let { WindowCompat.getInsetsController(it, view) }
            val before = controller?.isAppearanceLightStatusBars
            controller?.isAppearanceLightStatusBars = darkIcons
            onDispose { if (before != null) controller.isAppearanceLightStatusBars = before }
        }
    }
}
