package app.password

import errors.UiError

/** The error the password form shows after a failed request. */
data class ErrorState(override val isConnectionError: Boolean) : UiError {
    override fun isVisible(): Boolean = true
}

/** No error shown: at the start, and while a request runs (the previous error's connection flag kept). */
data class RetainedError(override val isConnectionError: Boolean) : UiError

/** Why a password (or its confirmation) is refused. */
enum class PasswordError {
    /** Shorter than [MIN_PASSWORD_LENGTH] characters. */
    TooShort,

    /** The confirmation is not the same as the password. */
    NoMatch,
}

const val MIN_PASSWORD_LENGTH: Int = 6
