package app.promo

import app.config.remote.ConfigRepositoryImpl
import app.data.model.PromoFlagDto
import promo.config.FreePromoAccessConfigModel

class PromoAccessRepository(
    private val local: PromoLocalApi,
    private val remote: PromoRemoteApi,
) : PromoAccessSource {

    override fun getPromoAccess(): FreePromoAccessConfigModel? {
        // Reads only the cached config, and returns null when no entry exists. configProvider must
        // be a ConfigRepositoryImpl, or the cast throws ClassCastException.
        return (remote.configProvider as ConfigRepositoryImpl).getConfigJsonFromCache<PromoFlagDto>(
            key = "ANDROID_PROMO_ACCESS_FEATURE",
            serializer = PromoFlagDto.serializer(),
        )?.let { promoFlagDto ->
            FreePromoAccessConfigModel(
                rateUsType = promoFlagDto.rateUsType,
                quizIdsForRegistration = promoFlagDto.quizIds,
                isRegistrationEnabled = promoFlagDto.isRegistrationEnabled,
            )
        }
    }
}
