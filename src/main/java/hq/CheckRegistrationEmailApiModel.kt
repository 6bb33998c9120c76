/*
 * Wraps one required email string, serialized through CheckRegistrationEmailApiModelSerializer.
 * The public constructor takes the email directly. The decoding constructor takes a seen-field
 * mask and throws unless bit 0x01 is set.
 */
package hq

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CheckRegistrationEmailApiModelSerializer::class)
class CheckRegistrationEmailApiModel {
    val email: String

    // Used when decoding; every field is required
    @OptIn(InternalSerializationApi::class)
    constructor(seenFields: Int, email: String?) {
        if (0x01 != (seenFields and 0x01)) {
            throwMissingFieldException(seenFields, 0x01, CheckRegistrationEmailApiModelSerializer.descriptor)
        }
        this.email = email!!
    }

    constructor(email: String) {
        this.email = email
    }
}
