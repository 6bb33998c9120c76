package we

import e0.Offset
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import e3.ConstraintValue
import e3.DimensionTask
import e3.Side

/**
 * Constraint block for one reference in the row, where typeKey selects the placement variant.
 */
class ConstraintLambda(
    @JvmField val refs: ConstrainedLayoutReference,
    @JvmField val typeKey: Int
) : (ConstrainScope) -> Unit {

    // Variant 0 places the element above refs, any other variant places it below refs.
    fun constrain(ss: ConstrainScope) {
        when (typeKey) {
            0 -> {
                // Both variants pin start and end to the parent, so the element spans the parent's
                // width.
                ss.start.linkTo(ss.parent.start)
                ss.end.linkTo(ss.parent.end)

                ss.tasks.add(DimensionTask(ss, ConstraintValue(Side.Primary), 1))
                ss.tasks.add(DimensionTask(ss, ConstraintValue(Offset(74, 6)), 0))

                // Zero margins keep the element flush between the parent top and the top of refs.
                ss.linkTo(ss.parent.top, refs.top, bias = 0.0f)
            }

            else -> {
                // The top hangs off refs.bottom, so this variant stacks under the element that
                // variant 0 places above.
                ss.top.linkTo(refs.bottom)
                ss.start.linkTo(ss.parent.start)
                ss.end.linkTo(ss.parent.end)
                ss.bottom.linkTo(ss.parent.bottom)
                ss.tasks.add(DimensionTask(ss, ConstraintValue(Side.Secondary), 0))
            }
        }
    }

    override fun invoke(ss: ConstrainScope) {
        when (typeKey) {
            // Both branches call the same method; constrain does the switching on typeKey itself.
            0 -> constrain(ss)
            else -> constrain(ss)
        }
    }
}
