package we

import modifier.Modifier
import kotlin.jvm.functions.Function2
import n20.CategoryRotation
import x0.ComposeHelpers
import x0.ComposeState
import x0.Composer

/**
 * Captured arguments for one CategoryRotation call, replayed on recomposition of this scope.
 */
class CategoryRotationContent(
    @JvmField val modifier: Modifier,
    @JvmField val categoryName: String,
    @JvmField val categoryOffset: Int,
    @JvmField val rotation: ComposeState<Float>,
    @JvmField val colorBand: Long,
    @JvmField val tag: Int,
    @JvmField val resourceBinding: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Here tag, not resourceBinding, carries the changed flags with bit 0 set, and
        // resourceBinding is passed last.
        CategoryRotation(
            modifier,
            categoryName,
            categoryOffset,
            rotation,
            colorBand,
            p1,
            ComposeHelpers.updateChangedFlags(tag or 1),
            resourceBinding
        )
    }
}
