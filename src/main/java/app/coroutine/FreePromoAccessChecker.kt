/*
 * Decides whether free promo access is allowed. It reads a stored quiz id and checks it against
 * the promo access settings. If both pass, it fetches a token through getSecureTokenUseCase,
 * passes it to refreshToken on the auth repository, and then calls fetchFcmToken.
 */
package app.coroutine

import app.promo.PromoAccessRepository
import iq.AuthRepository
import auth.data.AuthRepositoryImpl
import app.promo2.PromoAccessCache
import app.messaging.FcmTokenFetcher as SecureTokenRepositoryImpl
import app.promo.PromoLocalApi as KeyValueStore
import app.token.FcmTokenFetcher
import app.token.SecureTokenHolder

class FreePromoAccessChecker(
    private val getSecureTokenUseCase: SecureTokenHolder,
    private val registrationRepository: AuthRepository,
    private val refreshSecureTokenUseCase: FcmTokenFetcher,
    private val isFreePromoAccessRegistrationEnabled: PromoAccessCache,
) {
    suspend fun canAccessFreePromo(): Boolean {
        val promoAccessRepository =
            isFreePromoAccessRegistrationEnabled.freePromoAccessRepository as PromoAccessRepository

        val quizId = (promoAccessRepository.localSource as KeyValueStore).storage
            .getStringOrNull("quiz_id_for_free_promo_access_registration") ?: return false
        // A missing stored quiz id or missing promo access returns false before any token call.
        val promoAccess = promoAccessRepository.getPromoAccess() ?: return false

        val containQuizId = promoAccess.quizIdsForRegistration.contains(quizId)

        if (!promoAccess.isRegistrationEnabled || !containQuizId) {
            return false
        } else {
            val result = runCatching {
                val token = (getSecureTokenUseCase.secureTokenRepository as SecureTokenRepositoryImpl).fetchToken()
                (registrationRepository as AuthRepositoryImpl).refreshToken(token)
                true
            }
            // The secure token is refreshed whether or not the registration call succeeded
            refreshSecureTokenUseCase.fetchFcmToken()
            // Any failure from fetching or refreshing the token is rethrown here, after
            // fetchFcmToken has run; otherwise the result is true.
            return result.getOrThrow()
        }
    }
}
