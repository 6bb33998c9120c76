/*
 * Serializable email registration body holding credentials and settings, with an optional name
 * that may be null. It is written under a fixed serial name.
 */
package hq

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.registration.settings.RegistrationSettingsApiModel

@Serializable
@SerialName("app.sample.feature.registration.api.model.EmailRegistrationApiModel")
class RegistrationRequest(
  val credentials: EmailCredentialsApiModel,
    val settings: RegistrationSettingsApiModel,
    val name: String?,

)
