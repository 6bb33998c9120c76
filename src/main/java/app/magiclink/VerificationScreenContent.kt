/*
 * Restart lambda that recomposes one of two email screens, LoginScreen for kind 0 and
 * ResetPasswordScreen otherwise, using the arguments captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.magiclink

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.LoginScreen

class VerificationScreenContent(
    val email: String,
    val enabled: Boolean,
    val repeatCount: Int,
    // Send-link callback for kind 0, reset-password callback otherwise.
    val onSendLinkClicked: () -> Unit,
    val onBackPressed: () -> Unit,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored; both branches instead pass the captured flags with the
     * lowest bit set, run through updateChangedFlags, so the screen recomposes from its stored
     * values.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> LoginScreen(
                email,
                enabled,
                repeatCount,
                onSendLinkClicked,
                onBackPressed,
                composer,
                updateChangedFlags(flags or 1),
            )
            else -> ResetPasswordScreen(
                email,
                enabled,
                repeatCount,
                onSendLinkClicked,
                onBackPressed,
                composer,
                updateChangedFlags(flags or 1),
            )
        }
    }
}
