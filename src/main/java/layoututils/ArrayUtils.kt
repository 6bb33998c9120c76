package layoututils

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** The quiz scaffold's measuring loop (app.quiz.screen.ScaffoldLayout). */
object ArrayUtils {
    /**
     * Measures [measurable] with [constraints], adds the result to [placeables] and returns the
     * index of the next measurable: [index] moved on by [step].
     */
    fun measureInto(measurable: Measurable, constraints: Constraints, placeables: MutableList<Placeable>, index: Int, step: Int): Int {
        placeables.add(measurable.measure(constraints))
        return index + step
    }
}
