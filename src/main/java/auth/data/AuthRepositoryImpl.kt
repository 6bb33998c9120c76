/*
 * Implements AuthRepository on top of a remote registration registry and local token storage.
 * Every call reaches the server through the remote source's registry, and each call that creates
 * or registers an account passes the server response to persistAuthState. That step writes the
 * access and refresh tokens through the local holder's auth manager and then marks the user as
 * authenticated. login only maps the server's status and stores nothing.
 */
package auth.data

import app.userauth.UserAuthRepository
import app.flow.zip.AuthManagerHolder
import app.flow.zip.RegistrationRepository
import app.flow.zip.RegistrationSource
import app.flow.zip.ZipMarker
import app.mapping.InboxEvent
import iq.AuthRepository
import app.registration.mapping.ThirdPartyMappers
import hq.CheckRegistrationEmailApiModel
import hq.CreateAccountRequest
import hq.EmailCredentialsApiModel
import hq.EmailRegistration
import hq.CheckRegistrationEmailStatusApiModel as EmailRegistrationApiModel
import app.registration.model.LoginResult
import hq.RegistrationRequest
import hq.RegistrationResponse2 as RegistrationResponse
import hq.ThirdPartyRegistration

class AuthRepositoryImpl(
    private val remote: RegistrationSource,
    private val local: ZipMarker,
    private val userAuthRepository: UserAuthRepository,
) : AuthRepository {

    override suspend fun login(email: String): LoginResult {
        val r = (remote as RegistrationRepository).registry
        val c = CheckRegistrationEmailApiModel(email)

        // The when must cover every status value because it is used as a result, so a new status
        // fails compilation until it is mapped here.
        return when (r.checkRegistrationStatus(c).status) {
            EmailRegistrationApiModel.FREE_APP_ACCOUNT -> LoginResult.FreeApp
            EmailRegistrationApiModel.PROMO_ACCOUNT -> LoginResult.Promo
            EmailRegistrationApiModel.STANDARD_ACCOUNT -> LoginResult.ExistingStandard
            EmailRegistrationApiModel.NotRegistered -> LoginResult.NotRegistered
            EmailRegistrationApiModel.SOCIAL_ACCOUNT -> LoginResult.SocialAccount
        }
    }

    /**
     * Sends the token to createFreeAppAccount and saves the tokens that come back.
     */
    override suspend fun validateToken(token: String) {
        val r = (remote as RegistrationRepository).registry
        val c = CreateAccountRequest(token)
        r.createFreeAppAccount(c).let {
            persistAuthState(it)
        }
    }

    /**
     * Uses the same request shape as validateToken but calls createPromoAccount instead.
     */
    override suspend fun refreshToken(token: String) {
        val r = (remote as RegistrationRepository).registry
        val c = CreateAccountRequest(token)
        r.createPromoAccount(c).let {
            persistAuthState(it)
        }
    }

    /**
     * saveSession, fetchProfile and updateProfile map the session the same way and differ only in
     * the endpoint: Apple, Facebook and Google respectively.
     */
    override suspend fun saveSession(session: ThirdPartyRegistration) {
        val converter = ThirdPartyMappers.toApiModel(session)
        val r = (remote as RegistrationRepository).registry
        r.registerWithApple(converter)
            .also { persistAuthState(it) }
    }

    override suspend fun submitCredentials(credentials: EmailRegistration) {
        val c = EmailCredentialsApiModel(
            credentials.credentials.email,
            credentials.credentials.password
        )
        // Settings are converted separately by InboxEvent, while the name is passed through
        // unchanged.
        val request = RegistrationRequest(c, InboxEvent.toSettingsApiModel(credentials.settings), credentials.name)
        val r = (remote as RegistrationRepository).registry

        r.register(request).also {
            persistAuthState(it)
        }
    }

    override suspend fun fetchProfile(session: ThirdPartyRegistration) {
        val converter = ThirdPartyMappers.toApiModel(session)
        val r = (remote as RegistrationRepository).registry
        r.registerWithFacebook(converter)
            .also { persistAuthState(it) }
    }

    override suspend fun updateProfile(session: ThirdPartyRegistration) {
        val converter = ThirdPartyMappers.toApiModel(session)
        val r = (remote as RegistrationRepository).registry
        r.registerWithGoogle(converter)
            .also { persistAuthState(it) }
    }

    // Stores both tokens locally, then flags the user as authenticated.
    private suspend fun persistAuthState(registration: RegistrationResponse) {
        (local as AuthManagerHolder).authManager.saveAccessToken(registration.tokens.accessToken)
        (local as AuthManagerHolder).authManager.saveRefreshToken(registration.tokens.refreshToken)

        // The flag is written only after both tokens are saved, so if either save throws, the user
        // is not marked as authenticated.
        userAuthRepository.preferenceStore
            .putBoolean("KEY_IS_USER_AUTHENTICATED_AFTER_RELEASE", true)
    }
}
