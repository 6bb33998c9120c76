/*
 * Reports true while the wheel scrolls or sits off a target index. For example, with itemCount 20
 * the target is 2 in mode 0 and 18 otherwise.
 */
package ui.wheel

import app.picker.WheelState

internal class WheelStateCheck(private val wheelState: WheelState, private val itemCount: Int, private val mode_: Int) : () -> Boolean {
    override fun invoke(): Boolean = when(mode_) {
        0 -> (wheelState.isScrollInProgress || wheelState.selectedIndex != (itemCount-18))
        else -> (wheelState.isScrollInProgress || wheelState.selectedIndex != (itemCount-2))
    }
}
