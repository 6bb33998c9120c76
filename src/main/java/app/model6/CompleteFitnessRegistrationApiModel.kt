/*
 * Holds registration settings together with a name; both properties are required and non-null.
 */
package app.model6

import app.registration.settings.RegistrationSettingsApiModel
import kotlinx.serialization.Serializable

@Serializable
data class CompleteFitnessRegistrationApiModel(
    val settings: RegistrationSettingsApiModel,
    val name: String,
) {
    companion object
}
