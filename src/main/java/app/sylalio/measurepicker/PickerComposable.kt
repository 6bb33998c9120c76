/*
 * Packs the arguments for either AgePicker or RingPoint into shared untyped slots; each public
 * constructor fixes mode and decides which argument lands in which slot, and invoke casts them
 * back.
 */
package app.sylalio.measurepicker

import age.AgePicker
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.rings.DefaultRingSize
import app.rings.RingPoint
import app.rings.RingsState
import app.workout.diagram.PointType

// Mode 0 renders the age picker, mode 1 a ring point.
class PickerComposable private constructor(
    private val mode: Int,
    private val intValue: Int,
    private val floatValue: Float,
    private val first: Any,
    private val second: Any,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Ring mode stores changedFlags in intValue, radius in floatValue and defaultFlags in flags.
     */
    constructor(
        ringsState: RingsState,
        pointType: PointType,
        radius: Float,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, changedFlags, radius, ringsState, pointType, defaultFlags)

    /**
     * Age mode stores age in intValue, maxYears in floatValue and changedFlags in flags.
     */
    constructor(
        age: Int,
        maxYears: Float,
        onAgeSelected: (Int) -> Unit,
        isScrollInProgress: (Boolean) -> Unit,
        changedFlags: Int
    ) : this(0, age, maxYears, onAgeSelected, isScrollInProgress, changedFlags)

    override fun invoke(composer: Composer, changed: Int) {
        val target = first
        val other = second
        when (mode) {
            // The casts hold only because each mode is set by its matching constructor; the
            // incoming changed value is unused.
            0 -> AgePicker(
                intValue,
                floatValue,
                target as Function1<Int, Unit>,
                other as Function1<Boolean, Unit>,
                composer,
                updateChangedFlags(flags or 1)
            )

            else -> {
                val ringSize = DefaultRingSize
                // Here intValue is the ring call's changedFlags, given bit 0 before
                // updateChangedFlags, while flags passes as is.
                RingPoint(
                    target as RingsState,
                    other as PointType,
                    floatValue,
                    composer,
                    updateChangedFlags(intValue or 1),
                    flags
                )
            }
        }
    }
}
