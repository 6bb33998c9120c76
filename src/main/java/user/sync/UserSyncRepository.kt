/*
 * Logs a user in through one of four remote calls, using email and password or a Google, Apple or
 * Facebook token, and then saves the session locally. Each public method builds a request body,
 * awaits the remote login and passes the response to saveAuthState. saveAuthState writes the
 * access token, then the refresh token, through the dispatcher and sets a flag on the user auth
 * repository.
 */
package user.sync

import app.login.api.LoginApi as AuthDataSource
import app.auth2.AuthGateway as Dispatcher
import app.config.remote.ConfigProvider
import app.state.StateMarker
import app.userauth.UserAuthRepository
import login.model.EmailLogin
import login.model.EmailLoginBodyApiModel
import login.model.ConfigWrapper as LoginResponseApiModel
import login.model.ThirdPartyLoginBodyApiModel

class UserSyncRepository(
    private val remoteDataSource: AuthDataSource,
    private val localDataSource: Dispatcher,
    val configProvider: ConfigProvider,
    private val userAuthRepository: UserAuthRepository
) : StateMarker {

    suspend fun loginWithEmail(emailLogin: EmailLogin) {
        val response = remoteDataSource.login(
            EmailLoginBodyApiModel(
                emailLogin.email,
                emailLogin.password
            )
        )
        saveAuthState(response)
    }

    /**
     * Performs a Google login despite the method name.
     */
    suspend fun updateUser(googleToken: String)  {
        val response = remoteDataSource.loginWithGoogle(ThirdPartyLoginBodyApiModel(googleToken))

        saveAuthState(response)
    }

    /**
     * Performs an Apple login despite the method name.
     */
    suspend fun fetchUser(appleToken: String)  {
        val response = remoteDataSource.loginWithApple(ThirdPartyLoginBodyApiModel(appleToken))

        saveAuthState(response)
    }

    /**
     * Performs a Facebook login despite the method name. If the remote call throws, nothing is
     * saved.
     */
    suspend fun deleteUser(facebookToken: String) {
        val response = remoteDataSource.loginWithFacebook(ThirdPartyLoginBodyApiModel(facebookToken))

        saveAuthState(response)
    }

    /**
     * Steps run in order, so if a token write throws, the later steps are skipped.
     */
    private suspend fun saveAuthState(response: LoginResponseApiModel) {
        localDataSource.setAccessToken(response.tokens.accessToken)
        localDataSource.setRefreshToken(response.tokens.refreshToken)

        with(userAuthRepository) {
            // This runs only after both tokens were written, and each later login sets the flag to
            // true again.
            isUserJustEmergedFromLegacy = true
        }

    }
}
