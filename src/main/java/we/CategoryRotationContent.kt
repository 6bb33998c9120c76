/*
 * Stores the arguments of one CategoryRotation call so it can be replayed later with a Composer.
 * When invoked, it forwards every stored field unchanged except tag, whose lowest bit is set
 * before it goes through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package we

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import n20.CategoryRotation
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.Composer

class CategoryRotationContent(
    @JvmField val modifier: Modifier,
    @JvmField val categoryName: String,
    @JvmField val categoryOffset: Int,
    @JvmField val rotation: ComposeState<Float>,
    @JvmField val colorBand: Long,
    @JvmField val tag: Int,
    @JvmField val resourceBinding: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming p2 is ignored, so only the stored tag decides the flags passed on.
     */
    override fun invoke(p1: Composer, p2: Int) {
        CategoryRotation(
            modifier,
            categoryName,
            categoryOffset,
            rotation,
            colorBand,
            p1,
            updateChangedFlags(tag or 1),
            resourceBinding
        )
    }
}
