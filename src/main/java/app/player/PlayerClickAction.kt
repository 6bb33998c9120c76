/*
 * Runs one of two click actions, chosen by the constructor that built the object. With kind 0 it
 * handles a music track tap: it runs the child click callback, compares the tapped track with the
 * selected one to pick a track, reports whether the tapped track was chosen, and applies the
 * choice to the player. With kind 1 it handles closing: if the isPortrait callback returns false,
 * it only calls the orientation setter. Otherwise it pauses the player, shows the finish dialog
 * and sends a close-button analytics event with the workout's progress.
 */
package app.player

import app.analytics.events.WorkoutCloseButtonPressed
import player.PlayerState
import player.PlayerStateImpl
import playercontract.PlayerScreenArguments
import player.ExerciseInfo
import app.workout.WorkoutPlayViewModel
import app.workout.WorkoutProgressEventMapper
import media.AudioTrackInfo
import tracking.trackEvent

class PlayerClickAction : Function0<Unit> {
    val kind: Int
    /**
     * These are shared slots whose meaning depends on kind. With kind 0 they hold the child click
     * callback, tapped track, default track, music callback and selected-track state. With kind 1
     * they hold the portrait check, orientation setter, view model, screen arguments and
     * dialog-visibility state.
     */
    val trackIndex: Function0<*>
    val dataRes: Any?
    val colorMap: Any?
    val onChange: Function1<Any?, *>
    val cachedCallback: PlayerState
    val cachedPlayerState: androidx.compose.runtime.State<*>

    constructor(
        onChildClick: Function0<*>,
        track: AudioTrackInfo?,
        defaultTrack: AudioTrackInfo?,
        onMusicClick: Function1<Any?, *>,
        playerState: PlayerState,
        selectedTrack: androidx.compose.runtime.State<*>,
    ) {
        kind = 0
        trackIndex = onChildClick
        dataRes = track
        colorMap = defaultTrack
        onChange = onMusicClick
        cachedCallback = playerState
        cachedPlayerState = selectedTrack
    }

    constructor(
        isPortrait: Function0<*>,
        setOrientation: Function1<Any?, *>,
        player: PlayerState,
        viewModel: WorkoutPlayViewModel?,
        args: PlayerScreenArguments?,
        isFinishWorkoutDialogVisible: androidx.compose.runtime.MutableState<Any?>,
    ) {
        kind = 1
        trackIndex = isPortrait
        onChange = setOrientation
        cachedCallback = player
        dataRes = viewModel
        colorMap = args
        cachedPlayerState = isFinishWorkoutDialogVisible
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val track = dataRes as AudioTrackInfo?
                var newTrack = colorMap as AudioTrackInfo?
                trackIndex.invoke()
                // Tapping a track other than the selected one picks it, and tapping the selected
                // track falls back to the default. Example: with A selected, tapping B selects B
                // and reports true. With A selected, tapping A selects the default D and reports
                // false, unless D is A.
                if (track != (cachedPlayerState.value as AudioTrackInfo?)) {
                    newTrack = track
                }
                onChange.invoke(newTrack == track)
                val playerState = cachedCallback as PlayerStateImpl
                selectAudioTrack(playerState.player, newTrack)
            }

            else -> {
                val viewModel = dataRes as WorkoutPlayViewModel
                val args = colorMap as PlayerScreenArguments
                val dialogVisible = cachedPlayerState as androidx.compose.runtime.MutableState<Any?>
                // If the check returns false, only the orientation setter is called, with 1.
                // Playback, the dialog and analytics are left untouched.
                if (!(trackIndex.invoke() as Boolean)) {
                    onChange.invoke(1)
                } else {
                    val playerState = cachedCallback as PlayerStateImpl
                    (playerState.player as androidx.media3.exoplayer.ExoPlayer).playWhenReady = false

                    dialogVisible.value = true

                    val workoutId = args.workoutId
                    // The event's workout name and type (WorkoutProgressEventMapper's third and
                    // fourth fields).
                    val dayId = args.workoutName
                    val planId = args.workoutType

                    // This is progress as a fraction: position 30000 and duration 120000 give
                    // 0.25. The division is done in Float, so a duration of 0 gives NaN or
                    // Infinity instead of throwing.
                    val baseTime =
                        playerState.position.longValue
                            .toFloat() / playerState.duration.longValue

                    val currentProgress =
                        viewModel.previewFlow.value as ExerciseInfo?

                    val event = WorkoutCloseButtonPressed.workoutCloseButtonPressed

                    // The arguments are positional: the workout type goes second and the workout
                    // name fourth.
                    val analyticsDataProvider =
                        WorkoutProgressEventMapper(
                            workoutId,
                            planId,
                            currentProgress,
                            dayId,
                            viewModel,
                            baseTime,
                        )

                    viewModel.analytics.trackEvent(event, analyticsDataProvider)
                }
            }
        }
    }
}
