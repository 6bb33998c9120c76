/*
 * Supplies a value from the picker state on demand: kinds 0 and 1 give the unit system, and any
 * other kind gives the weight.
 */
package app.picker2

class WeightPickerValueProvider(private val state: WeightPickerState, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> state.unitSystem.value
        1 -> state.unitSystem.value
        else -> state.weightValue.value.toDouble()
    }
}
