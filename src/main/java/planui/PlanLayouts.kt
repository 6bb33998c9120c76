package planui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.Box
import app.paywall.timer.ComposableContent
import app.paywall.timer.EmptyStateModel
import app.paywall.timer.ScopeLaunchLambda
import app.paywall.timer.currentIndex
import home.composeIn

/**
 * The timed steps' layouts in the compiled form their restart lambda (app.ui.workout.MealPlanItemComposable's other
 * kinds) calls, over the pieces in app.paywall.timer: the steps' segmented progress over the content
 * (ComposableContent, [stepCount] segments of [state]) and its gestures (ScopeLaunchLambda, which hands a hold, a left
 * tap, a right tap and the release to the four callbacks in their order). The second int ([stepDurationMs], a guess
 * from the steps' timer) is not read here: nothing shows what the layouts do with it.
 */
object PlanLayouts {
    /** The steps' layout whose [content] (a ColumnScope's composable) draws the same for every step. */
    @Suppress("UNUSED_PARAMETER")
    fun StateContainer(
        stepCount: Int, stepDurationMs: Int, state: EmptyStateModel, modifier: Modifier?,
        onHold: Function0<Unit>?, onLeftTap: Function0<Unit>?, onRightTap: Function0<Unit>?, onRelease: Function0<Unit>?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable ColumnScope.() -> Unit
        TimedSteps(stepCount, state, modifier, onHold, onLeftTap, onRightTap, onRelease) { body() }
    }

    /** The steps' layout whose [content] takes the current step's index. */
    @Suppress("UNUSED_PARAMETER")
    fun StateContainerWithArgument(
        stepCount: Int, stepDurationMs: Int, state: EmptyStateModel, modifier: Modifier?,
        onHold: Function0<Unit>?, onLeftTap: Function0<Unit>?, onRightTap: Function0<Unit>?, onRelease: Function0<Unit>?,
        content: Function4<*, *, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable ColumnScope.(Int) -> Unit
        TimedSteps(stepCount, state, modifier, onHold, onLeftTap, onRightTap, onRelease, body)
    }

    @Composable
    private fun TimedSteps(
        stepCount: Int, state: EmptyStateModel, modifier: Modifier?,
        onHold: Function0<Unit>?, onLeftTap: Function0<Unit>?, onRightTap: Function0<Unit>?, onRelease: Function0<Unit>?,
        content: @Composable ColumnScope.(Int) -> Unit,
    ) {
        val gestures = remember(onHold, onLeftTap, onRightTap, onRelease) {
            ScopeLaunchLambda(onHold ?: {}, onLeftTap ?: {}, onRightTap ?: {}, onRelease ?: {})
        }
        val steps = remember(stepCount, state, content) { ComposableContent(stepCount, state, content) }
        Box((modifier ?: Modifier).pointerInput(gestures) { gestures(this) }) {
            steps(state.currentIndex.intValue)
        }
    }
}
