package app.dashboard

import androidx.compose.runtime.State

/**
 * Reads a screen's state the way its delegate (`val x by state`) does, for the snapshot flows its
 * effects follow (app.mealplan2.PreviewLoadJob: the cycle phase shown, 18; app.duration.StartupCoroutine:
 * 7, 8). [kind] only tells the reads apart: each gives the state's current value.
 */
class StateDelegateGetter(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
