/*
 * Holds every argument of one ActionBar.Picker call and repeats that call whenever it is invoked
 * with a Composer. The items, wheel state, sizing values, color index and item builder all stay
 * fixed for the life of the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import promo.config.ActionBar

class PickerComposable(
    private val items: List<String>,
    private val pickerState: WheelState,
    private val spacing: Float,
    private val visibleCount: Int,
    private val fontSize: Float,
    private val colorIndex: Int,
    private val itemBuilder: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ActionBar.Picker(
            items,
            pickerState,
            spacing,
            visibleCount,
            fontSize,
            colorIndex,
            itemBuilder,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
