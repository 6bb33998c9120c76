/*
 * Pairs a token with a password, with data-class equality and copy.
 */
package password

data class SetupNewPasswordModel(val token: String, val password: String)
