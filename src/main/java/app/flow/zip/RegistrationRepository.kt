/*
 * Exposes a RegistrationApi as registry and is declared a RegistrationSource.
 */
package app.flow.zip

import app.registration.api.RegistrationApi

class RegistrationRepository(val registry: RegistrationApi) : RegistrationSource
