/*
 * Reads the ANDROID_RATE_US_ENABLED setting from the local config store and yields false when the
 * key is missing.
 */
package app.ratereview

import app.config.remote.ConfigRepositoryImpl
import settings.ConfigLocalDataSource
import review.ReviewRepository
import reviewdata.ReviewDataSource

class RateUsEnabledFlag(val reviewRepository: ReviewRepository) {
    fun isRateUsEnabled(): Boolean {
        // The cast chain throws ClassCastException unless the repository is a ReviewDataSource
        // backed by these concrete types.
        return (((reviewRepository as ReviewDataSource).configRepository as ConfigRepositoryImpl).configLocalDataSource as ConfigLocalDataSource).settings.getBoolean(
            key = "ANDROID_RATE_US_ENABLED",
            default = false
        )
    }
}
