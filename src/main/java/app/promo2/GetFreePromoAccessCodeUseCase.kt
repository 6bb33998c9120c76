/*
 * Returns the promo config's rateUsType as the access code only when a config exists, the current
 * user holds a promo product access, and registration is enabled; otherwise it returns null.
 */
package app.promo2

import app.promo.FreePromoAccessRepository

class GetFreePromoAccessCodeUseCase internal constructor(private val repository: FreePromoAccessRepository,
                                                         private val hasCurrentUserFreePromoAccessUseCase: HasFreePromoAccessUseCase) {

    suspend fun getFreePromoAccessCode(): String? {
        val promoAccess = repository.getPromoAccess() ?: return null
        val isAccessAvailableForCurrentUser = hasCurrentUserFreePromoAccessUseCase()

        return promoAccess.rateUsType.takeIf { isAccessAvailableForCurrentUser && promoAccess.isRegistrationEnabled }
    }
}
