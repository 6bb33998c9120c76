/*
 * Reports a wheel pick and then advances. invoke adds a case-dependent offset to the wheel's
 * selected index, hands the result to onItemSelected and only afterwards calls onNextClicked.
 */
package app.ui.composables

import app.picker.WheelState

class WheelSelectLambda(
    @JvmField val wheelState: WheelState,
    @JvmField val onItemSelected: (Int) -> Unit,
    @JvmField val onNextClicked: () -> Unit,
    @JvmField val caseIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        // The wheel index is shifted by the first value the wheel shows.
        when (caseIndex) {
            0 -> {
                // For example, selected index 0 is reported as 18 and index 5 as 23.
                onItemSelected(wheelState.selectedIndex() + 18)
                onNextClicked()
            }
            else -> {
                // Here index 0 is reported as 2.
                onItemSelected(wheelState.selectedIndex() + 2)
                onNextClicked()
            }
        }
    }
}
