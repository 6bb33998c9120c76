/*
 * Wraps a nullable click callback as a Function0 whose invoke dispatches on an integer kind. Every
 * branch ends by calling that same callback. Kinds 10, 13 and 15 to 17 first read stateSaver,
 * containerHeight or LeavingWorkoutFeedback.feedbackOptions.
 */
package app.ui.composables

import app.compose.lambdas.containerHeight
import app.player.LeavingWorkoutFeedback
import mealplan.stateSaver

// Every kind forwards to the captured callback; only kind 18 allows it to be absent
public class ClickActionLambda(
    public val kind: Int,
    public val onClick: (() -> Unit)?,
) : Function0<Unit> {
    public override fun invoke() {
        when (kind) {
            // With a null onClick, this and every other !! branch throws NullPointerException
            // instead of doing nothing. That includes the else branch, which catches kinds outside
            // 0 to 28.
            0 -> onClick!!.invoke()
            1 -> onClick!!.invoke()
            2 -> onClick!!.invoke()
            3 -> onClick!!.invoke()
            4 -> onClick!!.invoke()
            5 -> onClick!!.invoke()
            6 -> onClick!!.invoke()
            7 -> onClick!!.invoke()
            8 -> onClick!!.invoke()
            9 -> onClick!!.invoke()
            10 -> run {
                val item = stateSaver
                onClick!!.invoke()
            }

            11 -> onClick!!.invoke()
            12 -> onClick!!.invoke()
            13 -> run {
                val item = containerHeight
                onClick!!.invoke()
            }

            14 -> onClick!!.invoke()
            15 -> run {
                val item = LeavingWorkoutFeedback.feedbackOptions
                onClick!!.invoke()
            }

            16 -> run {
                val item = LeavingWorkoutFeedback.feedbackOptions
                onClick!!.invoke()
            }

            17 -> run {
                val item = LeavingWorkoutFeedback.feedbackOptions
                onClick!!.invoke()
            }

            // Kind 18 uses ?. so a null onClick just returns without any effect.
            18 -> onClick?.invoke()
            19 -> onClick!!.invoke()
            20 -> onClick!!.invoke()
            21 -> onClick!!.invoke()
            22 -> onClick!!.invoke()
            23 -> onClick!!.invoke()
            24 -> onClick!!.invoke()
            25 -> onClick!!.invoke()
            26 -> onClick!!.invoke()
            27 -> onClick!!.invoke()
            28 -> onClick!!.invoke()
            else -> onClick!!.invoke()
        }
    }
}
