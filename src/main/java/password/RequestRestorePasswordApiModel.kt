package password

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = RequestRestorePasswordApiModelSerializer::class)
class RequestRestorePasswordApiModel {
	val email: String

	constructor(email: String) {
		this.email = email
	}

	// Called by the serializer with the bit mask of the fields it has read.
	constructor(seen: Int, email: String?) {
		// Bit 0 must be set; for example a mask of 0 means email was never read and throws.
		if (1 != (seen and 1)) {
			throwMissingFieldException(seen, 1, RequestRestorePasswordApiModelSerializer.descriptor)
		}
		this.email = email!!
	}
}
