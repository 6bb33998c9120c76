/*
 * Both push methods send a request through the remote password API and hand the response to
 * syncUserSession, which stores the access and refresh tokens and then marks the user
 * authenticated in preferences.
 */
package app.userauth

import app.auth3.AuthRepositoryImpl
import app.auth3.CachePolicy
import app.auth3.PasswordRepositoryImpl
import app.auth3.TagMarker
import password.SetupPasswordApiModel as CycleDayPayload
import password.SetupPasswordModel as CycleDayRequest
import password.SetupNewPasswordApiModel as CycleInfoPayload
import password.SetupNewPasswordModel as CycleInfoRequest
import login.model.ConfigWrapper as CycleInfoResponse
import app.render.Renderer
import app.store.StoreRepository

/**
 * Sets a password (with a restore token, or the signed-in user's e-mail and password) and stores
 * the session that comes back.
 */
class AuthSessionRepository(
    private val local: TagMarker,
    private val remote: CachePolicy,
    private val userAuthRepository: UserAuthRepository
) : Renderer {
    suspend fun syncUserSession(result: CycleInfoResponse) {
        val accessToken = result.tokens.accessToken
        // Relies on local being an AuthRepositoryImpl whose authManager is a StoreRepository;
        // anything else throws ClassCastException before a token is stored.
        val authRepo = (local as AuthRepositoryImpl).authManager as StoreRepository
    
                authRepo.emitTrueFor(accessToken)
        val refreshToken = result.tokens.refreshToken
        authRepo.collectFor(refreshToken)
        // Set last, so it is written only after both token calls return without throwing.
        userAuthRepository.preferenceStore.putBoolean(
            "KEY_IS_USER_AUTHENTICATED_AFTER_RELEASE", true
        )
    }
    
    suspend fun pushCycleInfo(config: CycleInfoRequest) {
        // If the call throws, syncUserSession is skipped and no session state changes; remote must
        // be a PasswordRepositoryImpl.
        val result = (remote as PasswordRepositoryImpl).passwordApi.sendCycleInfo(
            CycleInfoPayload(
                config.token,
                config.password
            )
        )
        syncUserSession(result)
    }
    
    suspend fun pushCycleDay(config: CycleDayRequest) {
        val result = (remote as PasswordRepositoryImpl).passwordApi.sendCycleDay(
            CycleDayPayload(
                email = config.email,
                password = config.password
            )
        )
        syncUserSession(result)
    }
}
