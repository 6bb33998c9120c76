package iq

import app.registration.model.LoginResult
import hq.EmailRegistration
import hq.ThirdPartyRegistration

/**
 * The account store that sign-up and sign-in go through (auth.data.AuthRepositoryImpl): the e-mail
 * status check, e-mail and social registration, free-app and promo accounts; each call that creates
 * an account keeps the tokens the backend returns.
 */
interface AuthRepository {
    suspend fun login(email: String): LoginResult

    suspend fun validateToken(token: String)

    suspend fun refreshToken(token: String)

    suspend fun saveSession(session: ThirdPartyRegistration)

    suspend fun submitCredentials(credentials: EmailRegistration)

    suspend fun fetchProfile(session: ThirdPartyRegistration)

    suspend fun updateProfile(session: ThirdPartyRegistration)
}
