/*
 * Immutable user identity; every field defaults to null or empty.
 */
package app.identity

data class Identity(
  val userId: String? = null,
  val deviceId: String? = null,
  val userProperties: Map<String, Any> = mapOf(),
)
