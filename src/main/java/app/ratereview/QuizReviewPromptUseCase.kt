/*
 * Marks the first finished quiz for the review prompt and, on that one, asks the review launcher
 * to show a rate-us prompt. execute checks the rate-us flag, reads the stored quiz count and
 * writes count plus one back. It then requires the custom quiz flag before mapping the popup type
 * to an origin tagged OnboardingFinished.
 */
package app.ratereview

import app.workout.source.CustomAndNativeWorkout
import app.workout.source.CustomWorkout
import app.workout.source.NativeState
import app.workout.source.RateUsPopupType
import app.workout.source.WorkoutOrigin
import app.workout.source.WorkoutSourceType
import reviewlauncher.ReviewLauncher

class QuizReviewPromptUseCase(
    private val setQuizForReviewUseCase: SetQuizForReviewUseCase,
    private val getQuizCountForReviewUseCase: GetQuizCountForReviewUseCase,
    private val isRateUsEnabledUseCase: IsRateUsEnabledUseCase,
    private val isCustomRateUsQuizEnabled: IsCustomRateUsQuizEnabled,
    private val getRateUsPopupTypeUseCase: GetRateUsPopupTypeUseCase,
    private val reviewLauncher: ReviewLauncher,
) {
    suspend fun execute() {
        val isRateUsEnabled = isRateUsEnabledUseCase.isRateUsEnabled()
        if (!isRateUsEnabled) {
            return
        }
        val quizCount = getQuizCountForReviewUseCase.invoke()
        // A stored count of 1 or more returns without writing, so only a count below 1 gets past
        // here.
        if (quizCount >= 1) {
            return
        }
        val newQuizCount = quizCount.plus(1)
        // A stored 0 writes 1 and continues, while a negative stored value writes 0 or less and
        // returns at the next check.
        setQuizForReviewUseCase(key = newQuizCount)
        if (newQuizCount != 1) {
            return
        }
        val isCustomRateUsEnabled = isCustomRateUsQuizEnabled()
        if (!isCustomRateUsEnabled) {
            return
        }
        val rateUsPopupType = getRateUsPopupTypeUseCase()

        val flagshipOrigin = when (rateUsPopupType) {
            RateUsPopupType.CUSTOM -> CustomWorkout(source = WorkoutSourceType.OnboardingFinished)
            RateUsPopupType.NATIVE -> NativeState.INSTANCE
            RateUsPopupType.CUSTOM_AND_NATIVE -> CustomAndNativeWorkout(source = WorkoutSourceType.OnboardingFinished)
        }
        reviewLauncher.launchReview(flagshipOrigin)
    }
}
