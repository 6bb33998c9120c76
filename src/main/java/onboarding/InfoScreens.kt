package onboarding

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import home.composeIn

/** The onboarding's info screen in the compiled form its restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object InfoScreens {
    /** An info screen (case 6): Close running [onClose]. Its content, an info.InfoModel, names nothing it shows. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun InfoScreen(info: info.InfoModel, onClose: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { TextButton(onClick = onClose, modifier = Modifier.testTag("info_screen")) { Text(stringResource(R.string.paywall_close)) } }
}
