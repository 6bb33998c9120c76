package iq

import hq.EmailRegistration

/**
 * The account store that email sign-up registers through (app.coroutine.RegistrationRepositoryRef):
 * registers the credentials, quiz settings and name, and keeps the tokens the backend returns.
 */
interface AuthRepository {
    suspend fun submitCredentials(credentials: EmailRegistration)
}
