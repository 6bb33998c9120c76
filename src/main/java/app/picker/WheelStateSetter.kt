/*
 * A one-argument callback that writes the value it receives, or a value taken from it, into a
 * stored MutableState, and kind chooses which. Depending on kind it stores an IntSize, that size's
 * height, a Boolean, a FocusState's focus flag, the larger of the current and new Dp, or a
 * LayoutCoordinates position in its parent or in the root. Every kind except 6 asserts that the
 * state is non-null and throws on null. A value of any other type throws at the cast.
 */
package app.picker

import androidx.compose.ui.layout.positionInParent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class WheelStateSetter(
    private val state: MutableState<Any?>?,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                state!!.value = obj as IntSize
            }
            1 -> {
                state!!.value = obj as Boolean
            }
            2 -> {
                state!!.value = (obj as IntSize).height
            }
            3 -> {
                // Keeps a running maximum: with 40 dp stored and 32 dp received, the state stays
                // 40 dp, while 48 dp would replace it.
                state!!.value = maxOf(state.value as Dp, obj as Dp)
            }
            4 -> {
                state!!.value = maxOf(state.value as Dp, obj as Dp)
            }
            5 -> {
                state!!.value = obj as IntSize
            }
            6 -> {
                // the state is optional here
                state?.value = obj as IntSize
            }
            7 -> {
                state!!.value = obj as IntSize
            }
            8 -> {
                state!!.value = (obj as FocusState).isFocused
            }
            9 -> {
                state!!.value = obj as IntSize
            }
            10 -> {
                state!!.value = obj as IntSize
            }
            11 -> {
                state!!.value = (obj as LayoutCoordinates).positionInParent().copy()
            }
            12 -> {
                state!!.value = (obj as LayoutCoordinates).localToRoot(Offset.Zero)
            }
            13 -> {
                state!!.value = obj as IntSize
            }
            14 -> {
                state!!.value = (obj as LayoutCoordinates).localToRoot(Offset.Zero)
            }
            15 -> {
                state!!.value = obj as IntSize
            }
            else -> {
                state!!.value = (obj as LayoutCoordinates).positionInParent().copy()
            }
        }
    }
}
