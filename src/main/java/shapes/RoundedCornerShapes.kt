package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The rounded shapes the home feed's cards are clipped, bordered and shadowed with. */
object RoundedCornerShapes {
    /** All four corners rounded by [radius] dp. */
    fun withRadius(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
