package app.home

import androidx.core.os.bundleOf
import app.log.Logger
import app.parcel3.WorkoutDescriptionNavigationModel
import app.parcel3.WorkoutEquipmentModel
import app.subscription.DurationUiState
import app.subscription.OpenWorkoutData
import app.subscription.OpenWorkoutSource
import errors.rootCause
import homestate.ErrorState
import homestate.HomeState
import app.connectivity.NoneState
import network.NetworkException
import onboarding.Q4DescriptionNavigationModel
import onboarding.Q4PlayerNavigationModel
import util.toPlayerNavArgs
import java.util.concurrent.CancellationException

internal suspend fun HomeViewModel.openWorkoutDataCoroutine(
    workoutData: OpenWorkoutData,
    previousState: HomeState,
) {
    // Set before the fetch so observers can mark this program and workout as opening; it is
    // cleared on both success and failure.
    _navigationState.value = DurationUiState(workoutData.programId, workoutData.workoutId)

    try {
        fetchWorkoutPlayInfoByIdUseCase(workoutData.workoutId)
        val navigationModel = WorkoutDescriptionNavigationModel(
            workoutData.workoutId,
            Int.MIN_VALUE,
            workoutData.name,
            workoutData.media.imageUrl,
            workoutData.description,
            workoutData.difficulty,
            workoutData.focusArea,
            workoutData.media.videoUrl,
            workoutData.trainerName,
            workoutData.intensity,
            workoutData.bodyPart,
            workoutData.equipmentTitle,
            workoutData.durationMinutes,
            workoutData.calories,
            workoutData.exercisesCount,
            workoutData.roundsCount,
            workoutData.equipment.map { WorkoutEquipmentModel(it.id, it.name) },
            workoutData.type,
            workoutData.tags,
        )
        // Until the Q4 onboarding has been shown, both routes go through it, wrapping the same
        // model with the analytics model.
        if (isQ4OnboardingAlreadyShownUseCase()) {
            if (workoutData.source == OpenWorkoutSource.Button) {
                router.navigate(
                    "player",
                    bundleOf("navigation_model" to navigationModel.toPlayerNavArgs(workoutData.playerConfig, false)),
                )
            } else {
                router.navigate("workout_description", bundleOf("navigation_model" to navigationModel))
            }
        } else {
            val q4NavigationModel = if (workoutData.source == OpenWorkoutSource.Button) {
                Q4PlayerNavigationModel(
                    workoutData.analyticsModel,
                    navigationModel.toPlayerNavArgs(workoutData.playerConfig, true),
                )
            } else {
                Q4DescriptionNavigationModel(workoutData.analyticsModel, navigationModel)
            }
            router.navigate("q4_onboarding", bundleOf("navigation_model" to q4NavigationModel))
        }
        _navigationState.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.errorLazy(e) { "Failed to open workout" }

        _navigationState.value = null

        // Rebuilds the loading state that openWorkout set, with the same hasInternet, so
        // compareAndSet can match it by equality.
        val loadingState = NoneState(previousState.hasInternet)
        // Only switch to the error state if no other transition happened meanwhile
        val errorState = ErrorState(
            { openWorkout(workoutData) },
            e.rootCause() is NetworkException,
        )
        // Compares by equality against a fresh NoneState, so the error state replaces the screen
        // only if it still equals that loading state.
        _state.compareAndSet(loadingState, errorState)
    }
}
