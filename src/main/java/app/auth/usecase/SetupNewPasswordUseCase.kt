package app.auth.usecase

import app.auth.errors.InvalidTokenException
import app.auth2.AuthGateway
import app.dispatch.GetCompletedWorkoutsCountForReviewUseCase
import app.network.exception.UnauthorizedException
import app.render.Renderer
import kotlinx.serialization.json.Json
import password.SetupNewPasswordApiModel
import password.SetupNewPasswordModel
import password.SetupPasswordResponseApiModelSerializer

/**
 * Sets a new password with a restore link's token (user/password/set) and signs the user in with
 * the token pair that comes back; a token the backend refuses (401) is an InvalidTokenException.
 */
class SetupNewPasswordUseCase(
    private val passwordApi: GetCompletedWorkoutsCountForReviewUseCase,
    private val localDataSource: AuthGateway,
) {
    suspend operator fun invoke(model: SetupNewPasswordModel) {
        val answer = try {
            passwordApi.setPassword(SetupNewPasswordApiModel(model.token, model.password))
        } catch (e: UnauthorizedException) {
            throw InvalidTokenException(e.message, e)
        }
        val tokens = Json { ignoreUnknownKeys = true }.decodeFromJsonElement(SetupPasswordResponseApiModelSerializer, answer).tokens
        localDataSource.setAccessToken(tokens.accessToken)
        localDataSource.setRefreshToken(tokens.refreshToken)
    }
}

/**
 * A restore link without a token can't set a password (the deep link gives "" when it is missing). It holds the
 * password session repository the Koin definitions give it (DefinitionFactory3's case 0).
 */
class ValidateRestorePasswordTokenUseCase(private val sessionRepository: Renderer) {
    operator fun invoke(token: String) {
        if (token.isBlank()) throw InvalidTokenException("the restore link has no token")
    }
}
