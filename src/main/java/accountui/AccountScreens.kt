package accountui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.zenralor.ZenraLorViewModel
import auth.ChangePasswordContent
import home.composeIn
import home.viewModelOrKoin
import purchase.PurchaseViewModel

/**
 * The change-password screen of a restore link, in the compiled form its restart lambda
 * (app.ui3.ScreenComposableLambda's kind 1) calls: auth's change-password content over [viewModel]
 * (Koin's when [default] bit 0 is set or none is given) with the link's [token]; [onLogin] opens the login.
 */
fun PasswordRestoreScreen(
    viewModel: ZenraLorViewModel?,
    token: String,
    onLogin: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        ChangePasswordContent(Modifier, token, onLogin, viewModelOrKoin(viewModel, default))
    }
}

/**
 * The purchase screen, in the compiled form its restart lambda (kind 3) calls: auth's purchase
 * screen over [viewModel] (Koin's when [default] bit 0 is set or none is given).
 */
fun PurchaseScreen(
    viewModel: PurchaseViewModel?,
    onBack: () -> Unit,
    onPurchased: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        auth.PurchaseScreen(viewModelOrKoin(viewModel, default), onBack, onPurchased)
    }
}
