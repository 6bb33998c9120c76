/*
 * Wraps one restore-password request as a no-argument callback, passing trackEvent through as
 * isFirstResend.
 */
package auth.restorepassword

class SendEmailAction(
    private val viewModel: RestorePasswordViewModel,
    private val email: String,
    private val trackEvent: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.requestRestorePassword(email, trackEvent)
    }
}
