package app.player

import app.player.screen.PlayerScreenArguments
import app.workout.WorkoutPlayViewModel

/**
 * Close (X) click callback.
 *
 * Kind 0 closes first and then saves the workout in the view model;
 * kind 1 tracks the close in the view model and then closes.
 */
class CloseClickAction private constructor(
    private val kind: Int,
    private val viewModel: WorkoutPlayViewModel,
    private val args: PlayerScreenArguments,
    private val onCloseClick: () -> Unit
) : Function0<Unit> {

    /**
     * This overload selects kind 1. It is distinguished from the other only by parameter order, so
     * swapping the arguments changes the behaviour.
     */
    constructor(
        viewModel: WorkoutPlayViewModel,
        args: PlayerScreenArguments,
        onCloseClick: () -> Unit
    ) : this(1, viewModel, args, onCloseClick)

    /**
     * This overload selects kind 0, which closes and then saves.
     */
    constructor(
        onCloseClick: () -> Unit,
        viewModel: WorkoutPlayViewModel,
        args: PlayerScreenArguments
    ) : this(0, viewModel, args, onCloseClick)

    /**
     * The order differs by kind: kind 0 closes before saving, while kind 1 tracks before closing,
     * so tracking sees the screen still open.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                onCloseClick()
                viewModel.saveWorkout(
                    args.workoutId,
                    args.workoutName,
                    args.workoutType,
                    args.fitnessLevel,
                    args.progressiveOverloadId,
                    args.progressiveOverloadName
                )
            }
            else -> {
                viewModel.trackWorkoutClosed(args.workoutId, args.workoutName)
                onCloseClick()
            }
        }
    }
}
