package app.magiclink

import androidx.compose.runtime.Composer
import app.sylalio.android.R
import auth.linkSentScreen

/**
 * The password restore's "link sent" screen in the compiled form VerificationScreenContent's other
 * kind calls: the restore link sent to [email]; "Send again" ([onSendLinkClicked]) once [enabled],
 * with [repeatCount] seconds left until then; back is [onBackPressed].
 */
fun ResetPasswordScreen(
    email: String,
    enabled: Boolean,
    repeatCount: Int,
    onSendLinkClicked: () -> Unit,
    onBackPressed: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    linkSentScreen("reset_password", R.string.reset_password_title, email, enabled, repeatCount, onSendLinkClicked, onBackPressed, composer)
}
