package app.connectivity2

/**
 * A failed sign-in that may be tried again, under the name app.navigation.CallbackAction's case 22 gives it
 * (app.compose.lambdas.ClickActionLambda's case 11 handles the same errors as registration's).
 */
typealias UserExists = registration.RetryableError

/** An error whose dismiss runs its action, under the name CallbackAction's case 22 gives it. */
typealias Failed = registration.ActionError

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
