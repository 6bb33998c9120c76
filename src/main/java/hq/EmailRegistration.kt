/*
 * Bundles credentials, registration settings and an optional name into one value.
 */
package hq

data class EmailRegistration(
    val credentials: EmailRegistrationCredentials,
    val settings: RegistrationSettings,
    val name: String?
) {
}
