/*
 * Holds a workout card's settings and, when called with a composer, passes them to
 * renderWorkoutCard, ignoring the incoming Int.
 */
package app.workout2

import app.workout.renderWorkoutCard
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as n_2
import x0.t_2
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class WorkoutCardContent(
    val data: List<Any?>,
    val modifier: Modifier,
    val visible: Boolean,
    val alpha: Float,
    val showDots: Boolean,
    val flags: Int,
    val extraFlags: Int,
) : Function2<n_2, Int, Unit> {
    override fun invoke(
        p1: n_2,
        p2: Int,
    ) {
        val composer = p1
        // flags is passed with its lowest bit set, so 6 becomes 7 while 7 stays 7.
        renderWorkoutCard(
            data,
            modifier,
            visible,
            alpha,
            showDots,
            composer,
            t_2.I0(flags or 1),
            extraFlags,
        )
    }
}
