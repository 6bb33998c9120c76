/*
 * Builds the constraint block applied to one element of a two-element layout. The stored ref is
 * the neighbour it links to, and typeKey picks which links, dimension tasks and barrier are added
 * to the scope's task list.
 */
package we

import e0.Offset
import e3.ConstrainScope
import e3.ConstrainedRef
import e3.ConstraintValue
import e3.DimensionTask
import e3.Side
import q20.linkHorizontal
import q20.linkVertical
import z.Barrier

class ConstraintLambda(
    @JvmField val refs: ConstrainedRef,
    @JvmField val typeKey: Int
) : (ConstrainScope) -> Unit {

    // Variant 0 places the element above refs, any other variant places it below refs.
    fun constrain(ss: ConstrainScope) {
        when (typeKey) {
            0 -> {
                linkVertical(ss.start, ss.ref.start, 0.0f, 6)
                linkVertical(ss.end, ss.ref.end, 0.0f, 6)

                ss.tasks.add(DimensionTask(ss, ConstraintValue(Side.Primary), 1))
                ss.tasks.add(DimensionTask(ss, ConstraintValue(Offset(74, 6)), 0))

                val margin = 0f
                ss.top.linkTo(ss.ref.top, margin, margin)
                ss.bottom.linkTo(refs.top, margin, margin)
                ss.tasks.add(Barrier(0.0f, 1, ss))
            }

            else -> {
                // These variants link top to the neighbour's bottom and bottom to ss.ref's bottom.
                // They add one DimensionTask instead of two, and no barrier.
                linkHorizontal(ss.top, refs.bottom)
                linkVertical(ss.start, ss.ref.start, 0.0f, 6)
                linkVertical(ss.end, ss.ref.end, 0.0f, 6)
                linkHorizontal(ss.bottom, ss.ref.bottom)
                ss.tasks.add(DimensionTask(ss, ConstraintValue(Side.Secondary), 0))
            }
        }
    }

    /**
     * Both branches call constrain, so typeKey only matters inside it.
     */
    override fun invoke(ss: ConstrainScope) {
        when (typeKey) {
            0 -> constrain(ss)
            else -> constrain(ss)
        }
    }
}
