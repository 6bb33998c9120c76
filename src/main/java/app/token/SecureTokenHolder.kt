/*
 * Holds the SecureTokenRepository it is given at construction and exposes it as a property.
 */
package app.token

import securetoken.SecureTokenRepository

class SecureTokenHolder(
    val secureTokenRepository: SecureTokenRepository,
)
