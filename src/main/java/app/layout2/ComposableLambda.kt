/*
 * Bundles two unrelated two-argument functions in one class, chosen by kind. Kind 0 is a
 * composable body that composes nothing and only skips its group when it may. Any other kind tests
 * whether an offset lies outside a rectangle. The companion holds one shared instance of each.
 */
package app.layout2

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect
import kotlin.jvm.internal.Lambda

class ComposableLambda(
    private val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            // Skips when the changed bits under mask 0xb equal 2 and the composer is skipping;
            // e.g. changed 6 gives 6 and 11 = 2, while changed 3 does not skip.
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Edges count as inside: with bounds 0,0,100,50, x = 100 gives false and x = 100.5
            // gives true.
            val offset = p1 as Offset?
            val bounds = p2 as IntRect
            // A missing offset is never outside the bounds
            offset != null && (
                offset.x < bounds.left ||
                    offset.x > bounds.right ||
                    offset.y < bounds.top ||
                    offset.y > bounds.bottom
                )
        }
    }

    companion object {
        @JvmField
        val EMPTY_CONTENT: ComposableLambda = ComposableLambda(0)

        @JvmField
        val OUTSIDE_CHECK: ComposableLambda = ComposableLambda(1)
    }
}
