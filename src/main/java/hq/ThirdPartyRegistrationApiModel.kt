/*
 * Holds a token, an optional name and registration settings, serialized through
 * ThirdPartyRegistrationApiModelSerializer. The decoding constructor requires all three bits of
 * mask 0x07, so the name key must appear even though its value may be null. For example,
 * seenFields 0x05 gives 5, not 7, and throws. The second constructor builds values directly.
 */
package hq

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import app.registration.settings.RegistrationSettingsApiModel

@Serializable(with = ThirdPartyRegistrationApiModelSerializer::class)
class ThirdPartyRegistrationApiModel {
    val token: String
    val name: String?
    val settings: RegistrationSettingsApiModel

    // Used when decoding; every field is required
    @OptIn(InternalSerializationApi::class)
    constructor(seenFields: Int, token: String?, name: String?, settings: RegistrationSettingsApiModel?) {
        if (0x07 != (seenFields and 0x07)) {
            throwMissingFieldException(seenFields, 0x07, ThirdPartyRegistrationApiModelSerializer.descriptor)
        }
        this.token = token!!
        this.name = name
        this.settings = settings!!
    }

    constructor(token: String, name: String?, settings: RegistrationSettingsApiModel) {
        this.token = token
        this.name = name
        this.settings = settings
    }
}
