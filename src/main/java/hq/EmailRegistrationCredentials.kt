/*
 * Holds the email and password entered for registration.
 */
package hq

data class EmailRegistrationCredentials(
  val email: String,
    val password: String,

)
