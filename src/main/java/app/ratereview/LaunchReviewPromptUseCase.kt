/*
 * Counts app launches for the review prompt and, on the second counted launch, asks the review
 * launcher to show a rate-us prompt. execute reads the rate-us flag, the stored launch count and
 * the custom second-launch flag in that order. It writes the incremented count back before
 * deciding whether to show anything. It then maps the configured popup type to an origin tagged
 * Home for ReviewLauncher.
 */
package app.ratereview

import app.workout.source.CustomAndNativeWorkout
import app.workout.source.CustomWorkout
import app.workout.source.NativeState
import app.workout.source.RateUsPopupType
import app.workout.source.WorkoutOrigin
import app.workout.source.WorkoutSourceType
import reviewlauncher.ReviewLauncher

class LaunchReviewPromptUseCase(
    private val getLaunchCountForReviewUseCase: GetLaunchCountForReviewUseCase,
    private val setLaunchForReviewUseCase: SetLaunchForReviewUseCase,
    private val isRateUsEnabledUseCase: IsRateUsEnabledUseCase,
    private val getRateUsPopupTypeUseCase: GetRateUsPopupTypeUseCase,
    private val isCustomRateUsSecondLaunchEnabled: IsCustomRateUsSecondLaunchEnabled,
    private val reviewLauncher: ReviewLauncher,
) {
    suspend fun execute() {
        val isRateUsEnabled = isRateUsEnabledUseCase.isRateUsEnabled()
        if (!isRateUsEnabled) {
            return
        }
        val launchCount = getLaunchCountForReviewUseCase()
        // A stored count of 2 or more returns without writing, so the counter stops growing at 2.
        if (launchCount >= 2) {
            return
        }
        val appLaunchCount = launchCount.plus(1)
        // A stored 0 writes 1 and returns, while a stored 1 writes 2 and goes on.
        setLaunchForReviewUseCase(key = appLaunchCount)
        if (appLaunchCount != 2) {
            return
        }
        val isCustomRateUsEnabled = isCustomRateUsSecondLaunchEnabled()
        if (!isCustomRateUsEnabled) {
            return
        }
        val rateUsPopupType = getRateUsPopupTypeUseCase()

        val flagshipOrigin = when (rateUsPopupType) {
            RateUsPopupType.CUSTOM -> CustomWorkout(source = WorkoutSourceType.Home)
            RateUsPopupType.NATIVE -> NativeState.INSTANCE
            RateUsPopupType.CUSTOM_AND_NATIVE -> CustomAndNativeWorkout(source = WorkoutSourceType.Home)
        }
        reviewLauncher.launchReview(flagshipOrigin)
    }
}
