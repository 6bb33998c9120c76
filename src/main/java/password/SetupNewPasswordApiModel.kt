package password

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = SetupNewPasswordApiModelSerializer::class)
class SetupNewPasswordApiModel {
	val token: String
	val password: String

	constructor(token: String, password: String) {
		this.token = token
		this.password = password
	}

	// Called by the serializer with the bit mask of the fields it has read.
	constructor(seen: Int, token: String?, password: String?) {
		// Both bits are required: a mask of 1 or 2 means one field was missing and
		// MissingFieldException is thrown.
		if (3 != (seen and 3)) {
			throwMissingFieldException(seen, 3, SetupNewPasswordApiModelSerializer.descriptor)
		}
		this.token = token!!
		this.password = password!!
	}
}
