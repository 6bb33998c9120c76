/*
 * Packs three one-argument lambdas into one class, chosen by kind. Kind 1 marks a semantics node
 * as a popup by setting IsPopup. Kind 0 and any other kind only cast the argument to a placement
 * scope and place nothing.
 */
package app.layout2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class SemanticsLambda(
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * An argument of the wrong type makes the cast throw ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Placeable.PlacementScope
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver[SemanticsProperties.IsPopup] = Unit
            }
            else -> {
                p1 as Placeable.PlacementScope
            }
        }
    }

    companion object {
        @JvmField
        val CLEAR_LAMBDA: SemanticsLambda = SemanticsLambda(0)

        @JvmField
        val ROOT_LAMBDA: SemanticsLambda = SemanticsLambda(1)

        @JvmField
        val SCROLL_LAMBDA: SemanticsLambda = SemanticsLambda(2)
    }
}
