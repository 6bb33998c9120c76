package app.effects

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.graphics.Shape as v0_2

/**
 * Settings for the shadow of an element.
 */
class ShadowStyle(
    @JvmField val color: Long,
    @JvmField val elevation: Float,
    val size: DpSize? = null,
    val offset: DpOffset = DpOffset.Zero,
    @JvmField val shape: v0_2 = CircleShape
) {
    /**
     * The anchor of the shadow; always null, so the shadow is centred in the element.
     */
    val anchor: Offset? = null
}
