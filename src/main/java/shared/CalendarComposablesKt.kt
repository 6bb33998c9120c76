package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import screens.ConfirmDialog

/** Composables their restart lambdas call under this holder's name, in the compiled form. */
object CalendarComposablesKt {
    /**
     * The delete-account confirmation (app.screen.ConfirmDialogLambda's kind 2): Delete account runs
     * [onPerformDeleteAccount], Cancel and a dismissal run [onDismissRequest].
     */
    @JvmStatic
    fun DeleteAccountDialog(onPerformDeleteAccount: () -> Any?, onDismissRequest: () -> Any?, composer: Composer, changed: Int) =
        ConfirmDialog(R.string.delete_account_dialog_title, R.string.delete_account, onPerformDeleteAccount, onDismissRequest, composer)

    /**
     * A banner (app.screen.ConfirmDialogLambda's kind 3): a tap on it runs [onBannerClick], its
     * button [onButtonClick]. Nothing in the tree names its texts: it shows the OK button alone.
     */
    @JvmStatic
    fun PromoBanner(onBannerClick: () -> Any?, onButtonClick: () -> Any?, composer: Composer, changed: Int) {
        composeIn(composer) {
            Row(
                Modifier.fillMaxWidth().clickable { onBannerClick() }.padding(16.dp).testTag("promo_banner"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = { onButtonClick() }) { Text(stringResource(R.string.alert_option_ok)) }
            }
        }
    }
}
