/*
 * Unpacks an untyped animated-content call into a WorkoutListItem and a composer, then renders the
 * item's image, alpha, points and dots.
 */
package app.workout2

import app.compose.animation.AnimatedVisibilityContentFn
import app.workout.renderWorkoutListItem
import androidx.compose.runtime.Composer as n_2

object WorkoutListItemRenderer : AnimatedVisibilityContentFn {
    override fun invoke(
        receiver: Any?,
        p1: Any?,
        p2: Any?,
    ) {
        // A receiver that is not a WorkoutListItem throws ClassCastException.
        val item = receiver as WorkoutListItem
        val composer = p1 as n_2
        val flags = (p2 as Number).toInt()
        renderWorkoutListItem(
            item.imageRes,
            item.imageAlpha,
            item.points,
            item.showDots,
            composer,
            512,
        )
    }
}
