/*
 * Only exposes an AuthRepository as a public read-only property.
 */
package app.coroutine

import iq.AuthRepository

class RegistrationRepositoryHolder(
    val registrationRepository: AuthRepository,
)
