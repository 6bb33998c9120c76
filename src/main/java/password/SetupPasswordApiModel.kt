package password

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = SetupPasswordApiModelSerializer::class)
class SetupPasswordApiModel {
	val email: String
	val password: String

	constructor(email: String, password: String) {
		this.email = email
		this.password = password
	}

	// Called by the serializer with the bit mask of the fields it has read.
	constructor(seen: Int, email: String?, password: String?) {
		// Mask 3 is required; for example 2 means email was not read and MissingFieldException is
		// thrown.
		if (3 != (seen and 3)) {
			throwMissingFieldException(seen, 3, SetupPasswordApiModelSerializer.descriptor)
		}
		this.email = email!!
		this.password = password!!
	}
}
