/*
 * Writes the captured DesignInfoProvider into the semantics receiver it is called with; nothing
 * else on the receiver is touched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package we

import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as IntCounter
import kotlin.jvm.internal.Lambda

/**
 * Assigns the captured measurer to the designInfoProvider semantics property.
 */
class SemanticsLambda(
    @JvmField val value: DesignInfoProvider,
    @JvmField val tag: Int
) : Lambda<Unit>(1), (IntCounter) -> Unit {
    override fun invoke(ns: IntCounter) {
        // Both branches make the same assignment, so tag never changes the outcome.
        when (tag) {
            0 -> ns.designInfoProvider = this.value
            else -> ns.designInfoProvider = this.value
        }
    }
}
