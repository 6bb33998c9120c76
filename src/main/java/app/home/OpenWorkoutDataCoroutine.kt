/*
 * Opens a workout from OpenWorkoutData. It marks the open as in flight, fetches the workout's play
 * info and builds a description model. It then routes to the player or the description, wrapped in
 * the Q4 onboarding until that has been shown. On failure it clears the mark and shows a retryable
 * error, but only if the screen still holds the loading state that openWorkout set.
 */
package app.home

import androidx.core.os.bundleOf
import app.log.Logger
import app.parcel3.WorkoutDescriptionNavigationModel
import app.parcel3.WorkoutEquipmentModel
import app.model.payload.WorkoutExtraModel as TargetMuscle
import app.subscription.DurationUiState
import app.subscription.OpenWorkoutData
import app.subscription.OpenWorkoutSource
import errors.rootCause
import homestate.ErrorState
import homestate.HomeState
import app.connectivity.NoneState
import network.errors.NetworkErrorException as NetworkException
import app.parcel.WorkoutDescriptionParcel as Q4DescriptionNavigationModel
import app.parcel.PlayerParcel as Q4PlayerNavigationModel
import util.toPlayerNavArgs
import java.util.concurrent.CancellationException

internal suspend fun HomeViewModel.openWorkoutDataCoroutine(
    workoutData: OpenWorkoutData,
    previousState: HomeState,
) {
    // Holds the workout and overload ids while the open runs, and is reset to null on both success
    // and failure.
    _navigationState.value = DurationUiState(workoutData.progressiveOverloadId, workoutData.workoutId)

    try {
        // If this fetch throws, no navigation happens and control goes to the catch below.
        fetchWorkoutPlayInfoByIdUseCase(workoutData.workoutId)
        val navigationModel = WorkoutDescriptionNavigationModel(
            workoutData.workoutId,
            Int.MIN_VALUE,
            workoutData.workoutName,
            workoutData.workoutTypeModel.name,
            workoutData.duration,
            workoutData.calories,
            workoutData.imageUrl,
            workoutData.workoutTypeModel.analyticName,
            workoutData.workoutAnalyticName,
            workoutData.fitnessLevel,
            workoutData.progressiveOverloadId,
            workoutData.progressiveOverloadName,
            workoutData.strengthPoints,
            workoutData.coordinationPoints,
            workoutData.flexibilityPoints,
            workoutData.endurancePoints,
            workoutData.equipment.map { WorkoutEquipmentModel(it.type, it.name) },
            workoutData.muscleGroup,
            workoutData.targetMuscles.map { TargetMuscle.valueOf(it.name) },
        )
        // A Button source opens the player directly, and any other source opens the description.
        if (isQ4OnboardingAlreadyShownUseCase()) {
            if (workoutData.openWorkoutSource == OpenWorkoutSource.Button) {
                router.navigate(
                    "player",
                    bundleOf("navigation_model" to navigationModel.toPlayerNavArgs(workoutData.source, false)),
                )
            } else {
                router.navigate("workout_description", bundleOf("navigation_model" to navigationModel))
            }
        } else {
            // The onboarding route carries the same destination that the direct route would take.
            val q4NavigationModel = if (workoutData.openWorkoutSource == OpenWorkoutSource.Button) {
                Q4PlayerNavigationModel(
                    workoutData.q4OnboardingSource,
                    navigationModel.toPlayerNavArgs(workoutData.source, true),
                )
            } else {
                Q4DescriptionNavigationModel(workoutData.q4OnboardingSource, navigationModel)
            }
            router.navigate("q4_onboarding", bundleOf("navigation_model" to q4NavigationModel))
        }
        _navigationState.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.errorLazy(e) { "Failed to open workout" }

        _navigationState.value = null

        // Built from the same previousState that openWorkout used, so compareAndSet (which
        // compares by equality) only replaces the loading state if nothing else has changed it
        // meanwhile.
        val loadingState = NoneState(previousState.hasInternet())
        // Only switch to the error state if no other transition happened meanwhile
        val errorState = ErrorState(
            { openWorkout(workoutData) },
            e.rootCause() is NetworkException,
        )
        _state.compareAndSet(loadingState, errorState)
    }
}
