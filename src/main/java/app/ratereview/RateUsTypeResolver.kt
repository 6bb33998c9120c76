/*
 * Picks the rate-us type. A type saved from a promo access code takes precedence over the
 * ANDROID_RATE_US_TYPE config setting, and the first RateUsType whose value matches is returned.
 */
package app.ratereview

import app.config.remote.ConfigRepositoryImpl
import settings.ConfigLocalDataSource
import promo.GetFreePromoAccessRateUsTypeUseCase
import rateus.RateUsType
import review.ReviewRepository
import reviewdata.ReviewDataSource

class RateUsTypeResolver(
    val reviewRepository: ReviewRepository,
    val getFreePromoAccessRateUsTypeUseCase: GetFreePromoAccessRateUsTypeUseCase
) {
    suspend operator fun invoke(): RateUsType {
        val savedRateUsTypeFromPromoAccessCode = getFreePromoAccessRateUsTypeUseCase.getFreePromoAccessCode()
        val savedRateUsType = (((reviewRepository as ReviewDataSource).configRepository as ConfigRepositoryImpl).configLocalDataSource as ConfigLocalDataSource).settings.getStringOrNull("ANDROID_RATE_US_TYPE")
        val rateUsTypeValue = savedRateUsTypeFromPromoAccessCode ?: savedRateUsType
        // If neither source yields a value, or the value matches no RateUsType, the result falls
        // back to CUSTOM_AND_NATIVE.
        return RateUsType.values().find { it.value == rateUsTypeValue } ?: RateUsType.CUSTOM_AND_NATIVE
    }

    /** [invoke] under the name its compiled frame, ReceiveState, re-enters it by. */
    suspend fun resolveRateUsType(): RateUsType = invoke()
}
