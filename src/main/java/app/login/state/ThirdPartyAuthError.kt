package app.login.state

import hq.RegistrationStep

/**
 * A social sign-up that failed ([provider] and the sign-in's [token], to try again or to sign in to
 * the account instead): whether there was no connection, and whether trying again may help (a
 * network failure).
 */
data class ThirdPartyAuthError(
    val provider: RegistrationStep,
    val token: String,
    val isNoInternet: Boolean,
    val isRetryable: Boolean,
)
