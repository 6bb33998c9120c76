package app.ui4

import androidx.compose.runtime.Composer
import app.sylalio.android.R
import auth.linkSentScreen

/**
 * The magic link's "link sent" screen in the compiled form app.magiclink.VerificationScreenContent's
 * kind 0 calls: the sign-in link sent to [email]; "Send again" ([onSendLinkClicked]) once [enabled],
 * with [repeatCount] seconds left until then; back is [onBackPressed].
 */
fun LoginScreen(
    email: String,
    enabled: Boolean,
    repeatCount: Int,
    onSendLinkClicked: () -> Unit,
    onBackPressed: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    linkSentScreen("magic_link", R.string.magic_link_title, email, enabled, repeatCount, onSendLinkClicked, onBackPressed, composer)
}
