package we

import e3.ContentModel
import e3.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as IntCounter
import kotlin.jvm.internal.Lambda

/**
 * Assigns the captured content model to the content semantics key.
 */
class SemanticsLambda(
    @JvmField val value: ContentModel,
    @JvmField val tag: Int
) : Lambda<Unit>(1), (IntCounter) -> Unit {
    override fun invoke(ns: IntCounter) {
        when (tag) {
            // Both tag branches perform the same assignment.
            0 -> SemanticsKeys.content.setValue(ns, this.value)
            else -> SemanticsKeys.content.setValue(ns, this.value)
        }
    }
}
