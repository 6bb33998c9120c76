/*
 * Immutable password-creation form state, defaulting to empty fields, no errors, not loading and
 * RetainedError(false).
 */
package app.password

import errors.UiError

data class CreatePasswordState(
    val password: String = "",
    val passwordConfirmation: String = "",
    val passwordError: PasswordError? = null,
    val passwordConfirmationError: PasswordError? = null,
    val passwordsMatch: Boolean = false,
    val isLoading: Boolean = false,
    val error: UiError = RetainedError(false)
)
