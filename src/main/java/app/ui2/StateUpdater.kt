/*
 * Turns a MutableState into a one-argument setter whose kind decides how the incoming value is
 * cast, filtered or converted before it is stored. Each branch casts the value to the type its
 * kind expects, so a value of the wrong type fails the cast. Several kinds ignore the value and
 * only store true. Filtering branches leave the previous state unchanged when their condition
 * fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInParent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import errors.RetryableError
import app.feedback.FeedbackOption as Reason
import tabs.Tab

class StateUpdater(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?) {
        when (kind) {
            // Strings longer than 1024 characters are dropped and the old value stays; a string of
            // exactly 1024 characters is stored.
            0 -> (value as String).takeIf { it.length <= 1024 }?.let { state.value = it }
            1, 2, 3, 5, 19, 20, 21, 22, 24 -> state.value = value as Boolean
            4 -> state.value = true
            // Stores 4 dp only when the y position within the parent is above zero; at 0 or above
            // the parent, nothing changes.
            6 -> (value as androidx.compose.ui.layout.LayoutCoordinates).takeIf { it.positionInParent().y > 0f }?.let { state.value = Dp(4f) }
            7 -> (value as TextLayoutResult).takeIf { it.multiParagraph.lineCount > 1 }?.let { state.value = Dp(6f) }
            // Stores a RetryableError whose lambda forwards its argument to the given function.
            8 -> (value as (Any?) -> Unit).let { retryAction -> state.value = RetryableError { arg -> retryAction(arg) } }
            9 -> state.value = value as (Any?) -> Unit
            10 -> state.value = value as Tab
            11, 12, 25, 26 -> state.value = true
            13 -> state.value = (value as androidx.compose.ui.layout.LayoutCoordinates).size
            14 -> (value as androidx.compose.ui.layout.LayoutCoordinates).let { state.value = it.positionInRoot() }
            15 -> (value as Offset).let { state.value = Offset(it.packedValue) }
            16, 18 -> (value as IntSize).let { state.value = IntSize(it.packedValue) }
            // Acts as a toggle. Passing the reason already stored clears it to null, and any other
            // reason replaces it.
            17 -> (value as Reason).let { state.value = if (state.value == it) null else it }
            23 -> (value as String).takeIf { it.length <= 1024 }?.let { state.value = it }
            // Reads hasFocus from the FocusStateImpl implementation, so a FocusState of another
            // class fails the cast.
            27, 28 -> (value as androidx.compose.ui.focus.FocusState).let { state.value = (it as androidx.compose.ui.focus.FocusStateImpl).hasFocus }
            else -> (value as IntSize).let { state.value = IntSize(it.packedValue) }
        }
    }
}
