/*
 * Loads a workout's time codes and video URL, then fills the owner's shared state store and its
 * preview, error and loading states. The plan source is used when a plan id is set, and the
 * workout source otherwise. Failures other than cancellation are logged and stored as the loading
 * state, and event handling starts either way.
 */
package app.workout

import androidx.lifecycle.viewModelScope
import app.log.Logger
import app.workout.play.WorkoutPlayInfoSource
import at.PlanConfigApi
import flows.throttleFirst
import inbox.InboxEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import player.ExerciseInfo
import player.LoadedVideoUrl
import player.NoError
import player.PlayerScreenArguments
import player.TimeCodeError

class LoadTimeCodesCoroutine(
    private val owner: WorkoutPlayViewModel,
    private val args: PlayerScreenArguments
) {

    suspend operator fun invoke() {
        try {
            // Int.MIN_VALUE marks that the arguments carry no plan id.
            val info = if(args.planId != Int.MIN_VALUE) {
                val plan = (owner.fetchVideoPreviewUseCase.videoPreviewRepository as PlanConfigApi).fetchPlan(args.planId)
                plan.workoutPlayInfo
            } else {
                (owner.getWorkoutPlayInfoByIdUseCase.repository as WorkoutPlayInfoSource).getWorkoutPlayInfo(args.workoutId)
            }

            val list = info.timeCodes

            // Position resets to 0 so that it indexes into the freshly replaced list.
            owner.stateStore.apply {
                position = 0
                timeCodes.run {
                    clear()
                    addAll(list)
                }
            }

            list.getOrNull(0)?.let {
                owner.previewState.value = ExerciseInfo(it, 0)
            }

            // The second time code, if there is one, becomes the error state, so a list with fewer
            // than two entries yields NoError.
            list.getOrNull(1)?.let { owner.errorState.value = TimeCodeError(it) } ?: run {
                owner.errorState.value = NoError
            }

            owner.loadingState.value = LoadedVideoUrl(info.videoUrl)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Logger.error(error) {
                "WorkoutPlayViewModel: Error loading the workout time codes. Args: $args"
            }

            owner.loadingState.value = error
        }

        // Each event runs HandleEventCoroutine in the view model scope, and this also happens
        // after a failed load.
        owner.events
            .throttleFirst()
            .onEach { HandleEventCoroutine(owner, args)() }
            .launchIn(owner.viewModelScope)
    }
}
