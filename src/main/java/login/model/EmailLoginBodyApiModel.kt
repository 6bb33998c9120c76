/*
 * Request body with email and password, read and written only through its custom serializer;
 * decoding uses the internal constructor, callers the public one.
 */
package login.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EmailLoginBodyApiModelSerializer::class)
public class EmailLoginBodyApiModel {
  public val email: String
  public val password: String

  // Used by the serializer; fails when a required field was not read.
  @OptIn(InternalSerializationApi::class)
  internal constructor(seen: Int, email: String?, password: String?) {
    // Bit 0 marks email, bit 1 password; if only email was read, seen is 1, 1 and 3 is 1, so it
    // throws.
    if (3 != (seen and 3)) {
      throwMissingFieldException(seen, 3, EmailLoginBodyApiModelSerializer.descriptor)
    }
    this.email = email as String
    this.password = password as String
  }

  public constructor(email: String, password: String) {
    this.email = email
    this.password = password
  }
}
