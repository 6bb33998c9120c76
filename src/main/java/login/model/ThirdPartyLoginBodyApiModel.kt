/*
 * Request body holding one token, read and written through its custom serializer; decoding uses
 * the internal constructor, callers the public one.
 */
package login.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ThirdPartyLoginBodyApiModelSerializer::class)
public class ThirdPartyLoginBodyApiModel {
  public val token: String

  // Used by the serializer; fails when the required field was not read.
  @OptIn(InternalSerializationApi::class)
  internal constructor(seen: Int, token: String?) {
    // Only bit 0 counts: a mask of 0 means no token was read, and it throws.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, ThirdPartyLoginBodyApiModelSerializer.descriptor)
    }
    this.token = token as String
  }

  public constructor(token: String) {
    this.token = token
  }
}
