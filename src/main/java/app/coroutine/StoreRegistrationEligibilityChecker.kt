/*
 * Allows store registration only when the billing config reports Country.Ukraine. It then has the
 * auth repository validate a fetched token, and calls fetchFcmToken afterwards.
 */
package app.coroutine

import iq.AuthRepository
import auth.data.AuthRepositoryImpl
import app.billing5.BillingClientWrapper
import app.billing5.GetBillingConfig
import store.Country
import app.store2.StoreRepository
import app.messaging.FcmTokenFetcher as SecureTokenRepositoryImpl
import app.token.FcmTokenFetcher
import app.token.SecureTokenHolder

class StoreRegistrationEligibilityChecker(
    private val getStoreCountryUseCase: StoreRepository,
    private val getSecureTokenUseCase: SecureTokenHolder,
    private val registrationRepository: AuthRepository,
    private val refreshSecureTokenUseCase: FcmTokenFetcher
) {
    suspend fun isRegistrationAllowedInStore(): Boolean {
        val billingClient = getStoreCountryUseCase.storeClient as BillingClientWrapper
        // Runs GetBillingConfig inside runWithConnection and casts the result to Country.
        val country = billingClient.runWithConnection(billingClient.client) { GetBillingConfig(billingClient)() } as Country
        if (country != Country.Ukraine) {
            return false
        }
        // This fetch sits outside runCatching, so if it fails, fetchFcmToken never runs.
        val token = (getSecureTokenUseCase.secureTokenRepository as SecureTokenRepositoryImpl).fetchToken()
        val result = runCatching {
            (registrationRepository as AuthRepositoryImpl).validateToken(token)
            true
        }
        // The secure token is refreshed whether or not the validation call succeeded
        refreshSecureTokenUseCase.fetchFcmToken()
        // A validation failure is rethrown only after fetchFcmToken; success returns true.
        return result.getOrThrow()
    }
}
