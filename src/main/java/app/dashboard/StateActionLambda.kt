package app.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * A tab row's action over its selected tab's state ([state], an index, the MutableState the tab row holds), as
 * app.onboarding4.TabIndicatorLambda's action buttons run it: [kind] 13 goes back one tab (not before the
 * first), 14 on one.
 */
class StateActionLambda(
    private val state: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val selected = state as MutableState<Any?>
        val index = (selected.value as Number).toInt()
        selected.value = if (kind == 13) maxOf(index - 1, 0) else index + 1
    }
}
