package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import errors.RetryableError
import reasons.Reason
import tabs.Tab

/**
 * Writes value into state according to kind; each kind expects a fixed value type and a mismatch
 * throws ClassCastException.
 */
class StateUpdater(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?) {
        when (kind) {
            // Strings longer than 1024 characters are ignored, leaving the previous state
            // unchanged.
            0 -> (value as String).takeIf { it.length <= 1024 }?.let { state.value = it }
            1, 2, 3, 5, 19, 20, 21, 22, 24 -> state.value = value as Boolean
            // Kinds 4, 11, 12, 25 and 26 ignore value and always set true.
            4 -> state.value = true
            6 -> (value as c2.t_2).takeIf { o1.c_2.e(androidx.compose.ui.layout.a.n(it)) > 0f }?.let { state.value = Dp(4f) }
            7 -> (value as m2.c0_2).takeIf { it.b.f > 1 }?.let { state.value = Dp(6f) }
            8 -> (value as (Any?) -> Unit).let { retryAction -> state.value = RetryableError { arg -> retryAction(arg) } }
            9 -> state.value = value as (Any?) -> Unit
            10 -> state.value = value as Tab
            11, 12, 25, 26 -> state.value = true
            13 -> state.value = z2.k_2((value as c2.t_2).n())
            14 -> (value as c2.t_2).let { state.value = o1.c_2(androidx.compose.ui.layout.a.o(it)) }
            15 -> (value as o1.c_2).let { state.value = o1.c_2(it.a) }
            16, 18 -> (value as z2.k_2).let { state.value = z2.k_2(it.a) }
            // Selecting the current reason again clears it to null, so it acts as a toggle.
            17 -> (value as Reason).let { state.value = if (state.value == it) null else it }
            23 -> (value as String).takeIf { it.length <= 1024 }?.let { state.value = it }
            27, 28 -> (value as n1.p_2).let { state.value = (it as n1.q_2).a() }
            else -> (value as z2.k_2).let { state.value = z2.k_2(it.a) }
        }
    }
}
