package app.registration.mapping

import app.mapping.InboxEvent
import hq.ThirdPartyRegistration
import hq.ThirdPartyRegistrationApiModel

/** Maps a social registration (the provider's token, name and quiz settings) to its API model. */
object ThirdPartyMappers {
    fun toApiModel(registration: ThirdPartyRegistration): ThirdPartyRegistrationApiModel =
        ThirdPartyRegistrationApiModel(registration.token, registration.name, InboxEvent.toSettingsApiModel(registration.settings))
}
