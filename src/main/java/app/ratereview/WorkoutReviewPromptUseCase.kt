/*
 * Counts completed workouts and decides on each completion which review request to send to
 * ReviewLauncher. execute always increments and stores the completed count before branching, so
 * the count grows even when nothing is shown. With rate-us disabled, a Workout built from the
 * arguments is sent once the count passes 1. With it enabled, the first completion sends a
 * popup-type origin tagged WorkoutFinished if the custom workout flag allows it, and otherwise the
 * Workout is sent.
 */
package app.ratereview

import app.workout.source.CustomAndNativeWorkout
import app.workout.source.CustomWorkout
import app.workout.source.NativeState
import app.workout.source.RateUsPopupType
import app.workout.source.Workout
import app.workout.source.WorkoutOrigin
import app.workout.source.WorkoutSourceType
import reviewlauncher.ReviewLauncher

class WorkoutReviewPromptUseCase(
    private val getCompletedWorkoutsCountForReviewUseCase: GetCompletedWorkoutsCountForReviewUseCase,
    private val setWorkoutCompleteForReviewUseCase: SetWorkoutCompleteForReviewUseCase,
    private val reviewLauncher: ReviewLauncher,
    private val isRateUsEnabledUseCase: IsRateUsEnabledUseCase,
    private val getRateUsPopupTypeUseCase: GetRateUsPopupTypeUseCase,
    private val isCustomRateUsWorkoutEnabled: IsCustomRateUsWorkoutEnabled,
) {
    suspend fun execute(
        workoutId: String,
        workoutName: String?,
        workoutType: String?,
        fitnessLevel: String?,
        progressiveOverloadId: String?,
        progressiveOverloadName: String?,
    ) {
        val isRateUsEnabled = isRateUsEnabledUseCase.isRateUsEnabled()

        // Unlike the launch and quiz counters there is no upper cap, so every call adds one; for
        // example, a stored 4 becomes 5.
        val currentWorkoutCompleted = getCompletedWorkoutsCountForReviewUseCase() + 1
        setWorkoutCompleteForReviewUseCase(currentWorkoutCompleted)
        val workout = Workout(
            workoutId = workoutId,
            workoutName = workoutName,
            workoutType = workoutType,
            fitnessLevel = fitnessLevel,
            progressiveOverloadId = progressiveOverloadId,
            progressiveOverloadName = progressiveOverloadName,
        )

        if (!isRateUsEnabled) {
            // The first completion, at count 1, sends nothing when rate-us is disabled, while
            // counts of 2 and up send the Workout.
            if (currentWorkoutCompleted > 1) {
                reviewLauncher.launchReview(workout)
            }
        } else {
            // Only a count of exactly 1 consults the custom workout flag, and if that flag is off
            // the plain Workout is sent instead.
            if (currentWorkoutCompleted == 1) {
                val isCustomRateUsEnabled = isCustomRateUsWorkoutEnabled()
                if (isCustomRateUsEnabled) {
                    val rateUsPopupType = getRateUsPopupTypeUseCase()
                    val flagshipOrigin = when (rateUsPopupType) {
                        RateUsPopupType.CUSTOM -> CustomWorkout(source = WorkoutSourceType.WorkoutFinished)
                        RateUsPopupType.NATIVE -> NativeState.INSTANCE
                        RateUsPopupType.CUSTOM_AND_NATIVE -> CustomAndNativeWorkout(source = WorkoutSourceType.WorkoutFinished)
                    }
                    reviewLauncher.launchReview(flagshipOrigin)
                } else {
                    reviewLauncher.launchReview(workout)
                }

            } else {
                reviewLauncher.launchReview(workout)
            }
        }
    }
}
