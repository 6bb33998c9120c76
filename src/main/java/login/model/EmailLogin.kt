/*
 * Immutable value pairing an email with a password; equality compares both.
 */
package login.model

data class EmailLogin(
    val email: String,
    val password: String,
)
