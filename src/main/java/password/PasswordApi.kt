package password

import login.model.ConfigWrapper

/**
 * The backend's password calls whose answer is a new token pair (app.auth3.PasswordRepositoryImpl):
 * a password set with a restore token, and the signed-in user's e-mail and password set.
 */
interface PasswordApi {
    suspend fun sendCycleInfo(request: SetupNewPasswordApiModel): ConfigWrapper

    suspend fun sendCycleDay(request: SetupPasswordApiModel): ConfigWrapper
}
