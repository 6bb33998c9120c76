/*
 * Keeps the arguments of one rotating-indicator call and replays it when invoked with a composer
 * as the first argument. kind picks the target: 0 calls SubscriptionApiHelpers.RotatingIndicator
 * and any other value calls RotatingIndicatorCompact, with the same argument list in both cases.
 */
package app.ui.components

import indicators.SubscriptionApiHelpers
import kotlin.Unit
import kotlin.jvm.functions.Function2

class RotationComposableWrapper(
    f: androidx.compose.ui.Modifier,
    horizontalPadding: Long,
    contentPadding: Float,
    spaceSize: Int,
    spacing: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical,
    function: androidx.compose.runtime.State<*>,
    changed: Int,
    changed1: Int,
    kind: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val f: androidx.compose.ui.Modifier

    @JvmField
    val horizontalPadding: Long

    @JvmField
    val contentPadding: Float

    @JvmField
    val spaceSize: Int

    @JvmField
    val spacing: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical

    /**
     * function is handed on as the State object itself rather than as a value read from it.
     */
    @JvmField
    val function: androidx.compose.runtime.State<*>

    @JvmField
    val changed: Int

    @JvmField
    val changed1: Int
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as androidx.compose.runtime.Composer
                // Only changed is altered before the call, with its lowest bit set ahead of
                // x0.t_2.I0, e.g. 0 becomes 1; changed1 and the other fields pass through
                // unchanged.
                SubscriptionApiHelpers.RotatingIndicator(f, horizontalPadding, contentPadding, spaceSize, spacing, function, composer, x0.t_2.I0(changed or 1), changed1)
            }
            else -> {
                val composer = p0 as androidx.compose.runtime.Composer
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
