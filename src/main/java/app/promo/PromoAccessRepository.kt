/*
 * Reads the promo access flag from the cached remote config and maps it to a
 * FreePromoAccessConfigModel. It also stores a quiz id locally.
 */
package app.promo

import app.config.remote.ConfigRepositoryImpl
import app.markers.PromoRemoteApi
import app.data.model.FreePromoAccessJsonModel as PromoFlagDto
import promo.config.FreePromoAccessConfigModel

class PromoAccessRepository(
    val localSource: PromoLocalApi,
    private val remote: PromoRemoteApi,
) : FreePromoAccessRepository {

    override fun getPromoAccess(): FreePromoAccessConfigModel? {
        // Returns null when nothing for this key is cached. Otherwise quizTypes becomes
        // quizIdsForRegistration and isEnabled becomes isRegistrationEnabled.
        return (remote.configProvider as ConfigRepositoryImpl).getConfigJsonFromCache<PromoFlagDto>(
            key = "ANDROID_PROMO_ACCESS_FEATURE",
            serializer = PromoFlagDto.serializer(),
        )?.let { promoFlagDto ->
            FreePromoAccessConfigModel(
                rateUsType = promoFlagDto.rateUsType,
                quizIdsForRegistration = promoFlagDto.quizTypes,
                isRegistrationEnabled = promoFlagDto.isEnabled,
            )
        }
    }

    /** Kept in the free promo access settings, where the registration's promo check reads it back. */
    override fun saveQuizIdForFreePromoAccess(quizId: String) {
        // A later call replaces the quiz id stored under the same key.
        localSource.storage.putString(PromoLocalApi.QUIZ_ID_KEY, quizId)
    }
}
