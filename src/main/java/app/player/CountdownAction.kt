/*
 * Turns taps on the workout player's finish, previous and next controls into player commands and
 * analytics events, and only acts while the countdown state is idle. Each instance is a
 * no-argument function whose behaviour is fixed by stage at construction, so a caller builds one
 * per button and invokes it on click. The back and forward branches share the view model's segment
 * history. They move its index and seek the ExoPlayer within the current media item to that
 * segment's start. They then copy the same target into the player state's position, so the player
 * and that state agree.
 */
package app.player

import analytics.NextSegmentClick
import analytics.PreviousSegmentClick
import app.analytics.events.ScreenOrientation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.media3.common.BasePlayer as i_2
import androidx.media3.exoplayer.ExoPlayer as h0_2
import player.PlayerStateImpl as ExoPlayerState
import playback.PlayerState
import playermodel.CountDownIdle
import player.ExerciseInfo as WorkoutInfo
import timeline.Segment
import shared.trackEvent
import workout.LastSegmentCompletion
import app.workout.OrientationWorkoutEventMapper as WorkoutEventProperties
import app.workout.WorkoutPlayViewModel
import androidx.compose.runtime.State as n3_2

/**
 * One action object serves four buttons, picked by stage: 0 and 1 finish the workout (passing true
 * or false to both the log and playWhenReady), 2 steps back a segment and any other value steps forward. Every
 * branch does nothing unless the countdown is idle.
 */
class CountdownAction(
    val countDownState: n3_2<*>,
    val viewModel: WorkoutPlayViewModel,
    val isPortrait: () -> Boolean,
    val workoutId: String,
    val title: String?,
    val subtitle: String?,
    val player: PlayerState,
    val stage: Int
) : () -> Unit {

    /**
     * Builds the step-back action (stage 2). Its parameter types are the same as the next
     * constructor's but in a different order: here isPortrait comes sixth, there it comes second,
     * and that position alone decides which button is built.
     */
    constructor(
        countDownState: n3_2<*>,
        viewModel: WorkoutPlayViewModel,
        workoutId: String,
        title: String?,
        subtitle: String?,
        isPortrait: () -> Boolean,
        player: PlayerState
    ) : this(countDownState, viewModel, isPortrait, workoutId, title, subtitle, player, 2)

    /**
     * Builds the step-forward action; stage 3 falls through to the else branch.
     */
    constructor(
        countDownState: n3_2<*>,
        isPortrait: () -> Boolean,
        viewModel: WorkoutPlayViewModel,
        workoutId: String,
        title: String?,
        subtitle: String?,
        player: PlayerState
    ) : this(countDownState, viewModel, isPortrait, workoutId, title, subtitle, player, 3)

    /**
     * countDownState is read on each call, so a tap made during a countdown is dropped, not
     * deferred. Every seek and playWhenReady write casts player to ExoPlayerState and its inner
     * player to ExoPlayer, so any other PlayerState type throws ClassCastException.
     */
    override fun invoke() {
        when (stage) {
            0 -> {
                if (countDownState.value is CountDownIdle) {
                    viewModel.logWorkoutCompleted(workoutId, title, subtitle, true, isPortrait())
                    ((player as ExoPlayerState).player as h0_2).playWhenReady = true
                }
            }
            1 -> {
                if (countDownState.value is CountDownIdle) {
                    viewModel.logWorkoutCompleted(workoutId, title, subtitle, false, isPortrait())
                    ((player as ExoPlayerState).player as h0_2).playWhenReady = false
                }
            }
            2 -> {
                if (countDownState.value is CountDownIdle) {
                    val portrait = isPortrait()
                    val workoutInfo = viewModel.uiState.workoutInfo.value as WorkoutInfo?
                    val orientation = if (portrait) ScreenOrientation.Portrait else ScreenOrientation.Landscape
                    trackEvent(
                        viewModel.tracker,
                        PreviousSegmentClick,
                        WorkoutEventProperties(workoutId, subtitle, workoutInfo, title, orientation, 0)
                    )
                    // Step back to the previous segment, or to the start when there is none
                    val history = viewModel.segmentHistory
                    // Example: from index 3 the tap stores 2 and seeks to segments[2].start. At
                    // index 0 the index is left alone and playback seeks to 0. The index is
                    // written before the element is read, so if that element is null the index has
                    // still moved while the else path rewinds to 0.
                    var index = history.index
                    val previousSegment: Segment?
                    if (index > 0) {
                        index--
                        history.index = index
                        previousSegment = history.segments[index] as Segment?
                    } else {
                        previousSegment = null
                    }
                    if (previousSegment != null) {
                        val state = player as ExoPlayerState
                        val basePlayer = state.player as i_2
                        // Seeking with the current media item index moves only within that item,
                        // and the position state is then set to the same target.
                        val itemIndex = (basePlayer as h0_2).currentMediaItemIndex
                        val start = previousSegment.start
                        basePlayer.seekTo(itemIndex, start)
                        state.position.longValue = start
                    } else {
                        val state = player as ExoPlayerState
                        val basePlayer = state.player as i_2
                        basePlayer.seekTo((basePlayer as h0_2).currentMediaItemIndex, 0L)
                        state.position.longValue = 0L
                    }
                }
            }
            else -> {
                if (countDownState.value is CountDownIdle) {
                    val portrait = isPortrait()
                    val workoutInfo = viewModel.uiState.workoutInfo.value as WorkoutInfo?
                    val orientation = if (portrait) ScreenOrientation.Portrait else ScreenOrientation.Landscape
                    trackEvent(
                        viewModel.tracker,
                        NextSegmentClick,
                        WorkoutEventProperties(workoutId, subtitle, workoutInfo, title, orientation, 2)
                    )
                    // Move on to the next segment; past the last one playback stops
                    val history = viewModel.segmentHistory
                    // Example: with 5 segments lastIndex is 4, so from index 3 the tap stores 4
                    // and seeks to segments[4].start. From index 4, or with an empty list where
                    // lastIndex is -1, there is no next segment and the index stays unchanged.
                    val lastIndex = history.segments.size - 1
                    val index = history.index
                    val nextSegment: Segment?
                    if (lastIndex > index) {
                        val nextIndex = index + 1
                        history.index = nextIndex
                        nextSegment = history.segments[nextIndex] as Segment?
                    } else {
                        nextSegment = null
                    }
                    if (nextSegment != null) {
                        val state = player as ExoPlayerState
                        val basePlayer = state.player as i_2
                        val itemIndex = (basePlayer as h0_2).currentMediaItemIndex
                        val start = nextSegment.start
                        basePlayer.seekTo(itemIndex, start)
                        state.position.longValue = start
                    } else {
                        (player as ExoPlayerState).stop()
                        // Playback is stopped first. LastSegmentCompletion then runs
                        // asynchronously in viewModelScope, so it is tied to the view model's
                        // lifetime rather than to this click.
                        viewModel.viewModelScope.launch { LastSegmentCompletion(viewModel)() }
                    }
                }
            }
        }
    }
}
