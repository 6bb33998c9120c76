package app.login.api

import login.model.ConfigWrapper as LoginResponseApiModel
import login.model.EmailLoginBodyApiModel
import login.model.ThirdPartyLoginBodyApiModel

/**
 * The login endpoints of the backend: e-mail and password, and the Apple, Facebook and Google
 * sign-ins. Each answers with the user's token pair. LoginApiClient implements it with Ktor.
 */
interface LoginApi {
    suspend fun login(body: EmailLoginBodyApiModel): LoginResponseApiModel

    suspend fun loginWithApple(body: ThirdPartyLoginBodyApiModel): LoginResponseApiModel

    suspend fun loginWithFacebook(body: ThirdPartyLoginBodyApiModel): LoginResponseApiModel

    suspend fun loginWithGoogle(body: ThirdPartyLoginBodyApiModel): LoginResponseApiModel
}
