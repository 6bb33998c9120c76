package congrats

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn

/** Composables their restart lambdas call under this holder's name, in the compiled form. */
object CongratsScreenKt {
    /**
     * A notice with an info and a close action (app.screen.ConfirmDialogLambda's last kind): OK runs
     * [onInfoClick], Close [onCloseClick]. Nothing in the tree names its text.
     */
    @JvmStatic
    fun InfoNotice(onInfoClick: () -> Any?, onCloseClick: () -> Any?, composer: Composer, changed: Int) {
        composeIn(composer) {
            Row(Modifier.fillMaxWidth().padding(16.dp).testTag("info_notice")) {
                TextButton(onClick = { onInfoClick() }) { Text(stringResource(R.string.alert_option_ok)) }
                TextButton(onClick = { onCloseClick() }) { Text(stringResource(R.string.paywall_close)) }
            }
        }
    }
}
