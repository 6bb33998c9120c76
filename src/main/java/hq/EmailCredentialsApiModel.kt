/*
 * Holds a required email and password, serialized through EmailCredentialsApiModelSerializer. The
 * decoding constructor checks mask 0x03. For example, seenFields 0x01 (email only) gives 0x01 and
 * 0x03 = 1, not 3, so it throws with password missing.
 */
package hq

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EmailCredentialsApiModelSerializer::class)
class EmailCredentialsApiModel {
    val email: String
    val password: String

    // Used when decoding; every field is required
    @OptIn(InternalSerializationApi::class)
    constructor(seenFields: Int, email: String?, password: String?) {
        if (0x03 != (seenFields and 0x03)) {
            throwMissingFieldException(seenFields, 0x03, EmailCredentialsApiModelSerializer.descriptor)
        }
        this.email = email!!
        this.password = password!!
    }

    constructor(email: String, password: String) {
        this.email = email
        this.password = password
    }
}
