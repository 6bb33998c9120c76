package app.validation

import app.password.MIN_PASSWORD_LENGTH
import app.password.PasswordError

/** The checks of the password forms: the password's length, then the confirmation. */
fun String.validatePassword(): PasswordError? = if (length < MIN_PASSWORD_LENGTH) PasswordError.TooShort else null

fun validatePasswordConfirmation(password: String, passwordConfirmation: String): PasswordError? =
    if (checkPasswordsMatch(password, passwordConfirmation)) null else PasswordError.NoMatch

fun checkPasswordsMatch(password: String, passwordConfirmation: String): Boolean = password == passwordConfirmation
