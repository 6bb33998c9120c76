/*
 * Pairs a token, an optional name and registration settings in one value.
 */
package hq

data class ThirdPartyRegistration(
    val token: String,
    val name: String?,
    val settings: RegistrationSettings
)
