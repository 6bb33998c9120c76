package app.connectivity2

import hq.RegistrationStep

/**
 * A social sign-up whose account exists already ([provider] and the sign-in's [token]): when
 * [isEligible], the sign-up page signs in to it instead (app.login2.LoginViewModel.signInExistingUser).
 */
class UserExists(
    val provider: RegistrationStep,
    val token: String,
    val isEligible: Boolean,
) : ConnectionState() {
    override fun isNoInternet(): Boolean = false
}

/**
 * The sign-up's e-mail check for [email]: a new address ([isNew]) goes on to create a password, an
 * account with a password ([hasPassword]) to enter it.
 */
class EmailNeeded(
    val email: String,
    val isNew: Boolean,
    val hasPassword: Boolean,
) : ConnectionState() {
    override fun isNoInternet(): Boolean = false
}

/** A sign-up step that failed; [action] tries it again. */
class Failed(val action: () -> Unit) : ConnectionState() {
    override fun isNoInternet(): Boolean = false
}
