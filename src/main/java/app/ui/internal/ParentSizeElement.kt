package app.ui.internal

import androidx.compose.runtime.State
import androidx.compose.ui.node.ModifierNodeElement

/**
 * The element of GetLaunchCountForReviewUseCase's fillParent modifiers: a FieldKindC node that sizes its
 * child to [fraction] of the width in [widthState] and the height in [heightState] (null leaves that side
 * to the incoming constraints).
 */
class ParentSizeElement(
    private val fraction: Float,
    private val widthState: State<Int>?,
    private val heightState: State<Int>?,
) : ModifierNodeElement<FieldKindC>() {
    override fun create(): FieldKindC = FieldKindC().also { update(it) }

    override fun update(node: FieldKindC) {
        node.scale = fraction
        node.minState = widthState
        node.maxState = heightState
    }

    override fun equals(other: Any?): Boolean =
        other is ParentSizeElement && fraction == other.fraction &&
            widthState == other.widthState && heightState == other.heightState

    override fun hashCode(): Int =
        (fraction.hashCode() * 31 + (widthState?.hashCode() ?: 0)) * 31 + (heightState?.hashCode() ?: 0)
}
