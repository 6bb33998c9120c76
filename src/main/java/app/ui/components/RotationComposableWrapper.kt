package app.ui.components

import indicators.SubscriptionApiHelpers
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Kind 0 re-invokes the full indicator; any other value re-invokes the compact one with identical
 * arguments.
 */
class RotationComposableWrapper(
    f: j1.p_2,
    horizontalPadding: Long,
    contentPadding: Float,
    spaceSize: Int,
    spacing: e0.j_2,
    function: x0.n3_2,
    changed: Int,
    changed1: Int,
    kind: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val f: j1.p_2

    @JvmField
    val horizontalPadding: Long

    @JvmField
    val contentPadding: Float

    @JvmField
    val spaceSize: Int

    @JvmField
    val spacing: e0.j_2

    @JvmField
    val function: x0.n3_2

    @JvmField
    val changed: Int

    @JvmField
    val changed1: Int
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as x0.n_2
                // Only the first flags word gets its lowest bit set; changed1 passes through
                // unchanged.
                SubscriptionApiHelpers.RotatingIndicator(f, horizontalPadding, contentPadding, spaceSize, spacing, function, composer, x0.t_2.I0(changed or 1), changed1)
            }
            else -> {
                val composer = p0 as x0.n_2
                SubscriptionApiHelpers.RotatingIndicatorCompact(f, horizontalPadding, contentPadding, spaceSize, spacing, function, composer, x0.t_2.I0(changed or 1), changed1)
            }
        }
        return Unit
    }

    init {
        this.kind = kind
        this.f = f
        this.horizontalPadding = horizontalPadding
        this.contentPadding = contentPadding
        this.spaceSize = spaceSize
        this.spacing = spacing
        this.function = function
        this.changed = changed
        this.changed1 = changed1
    }
}
