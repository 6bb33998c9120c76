/*
 * Holds email and password as a value with data-class equality and copy.
 */
package password

data class SetupPasswordModel(val email: String, val password: String)
