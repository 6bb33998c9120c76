package app.player

import app.analytics.events.WorkoutCloseButtonPressed
import player.PlayerState
import player.PlayerStateImpl
import playercontract.PlayerScreenArguments
import playercontract.TimeCodeProgress
import app.workout.WorkoutPlayViewModel
import app.workout.WorkoutProgressEventMapper

class PlayerClickAction : Function0<Unit> {
    val kind: Int
    val trackIndex: Function0<*>
    val dataRes: Any?
    val colorMap: Any?
    val onChange: Function1<Any?, *>
    val cachedCallback: PlayerState
    val cachedPlayerState: x0.n3_2

    constructor(
        onChildClick: Function0<*>,
        track: g5.i1_2?,
        defaultTrack: g5.i1_2?,
        onMusicClick: Function1<Any?, *>,
        playerState: PlayerState,
        selectedTrack: x0.n3_2,
    ) {
        // Kind 0 selects a track; the other constructor builds the close button handler.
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
        isFinishWorkoutDialogVisible: x0.g1_2,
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
                val track = dataRes as g5.i1_2?
                var newTrack = colorMap as g5.i1_2?
                trackIndex.invoke()
                // When the stored track differs from the selected one, the stored track is used,
                // so the callback gets true; otherwise the default track is used.
                if (track != (cachedPlayerState.value as g5.i1_2?)) {
                    newTrack = track
                }
                onChange.invoke(newTrack == track)
                val playerState = cachedCallback as PlayerStateImpl
                p20.d_2.b1(playerState.player, newTrack)
            }

            else -> {
                val viewModel = dataRes as WorkoutPlayViewModel
                val args = colorMap as PlayerScreenArguments
                val dialogVisible = cachedPlayerState as x0.g1_2
                // A false answer from the orientation check requests orientation 1 instead of
                // closing.
                if (!(trackIndex.invoke() as Boolean)) {
                    onChange.invoke(1)
                } else {
                    val playerState = cachedCallback as PlayerStateImpl
                    (playerState.player as n5.h0_2).P(false)

                    dialogVisible.value = true

                    val workoutId = args.workoutId
                    val dayId = args.dayId
                    val planId = args.planId

                    // A zero duration gives NaN or infinity here; for example, 30000 of 120000 ms
                    // gives 0.25.
                    val baseTime =
                        playerState.position.e()
                            .toFloat() / playerState.duration.e()

                    val currentProgress =
                        viewModel.elapsedProgress.d.value as TimeCodeProgress?

                    val event = WorkoutCloseButtonPressed.workoutCloseButtonPressed

                    val analyticsDataProvider =
                        WorkoutProgressEventMapper(
                            workoutId,
                            planId,
                            currentProgress,
                            dayId,
                            viewModel,
                            baseTime,
                        )

                    // The event is sent with the mapper, which carries the workout, plan, day and
                    // current progress.
                    n20.i_2.F1(viewModel.analytics, event, analyticsDataProvider)
                }
            }
        }
    }
}
