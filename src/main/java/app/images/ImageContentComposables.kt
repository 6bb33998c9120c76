package app.images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import home.composeIn
import image.painter.ImageRequestNode

/**
 * SubcomposeAsyncImage's content, called from its compiled restart lambda
 * (image.painter.ImageContentLambda) with an explicit Composer.
 */
object ImageContentComposables {
    /**
     * Draws [painter] in the image's box, placed by [alignment] and scaled by [contentScale], at
     * [alpha] and through [colorFilter]; what falls outside the box is cut off when [clipToBounds].
     */
    @JvmStatic
    fun imageContent(
        scope: ImageRequestNode,
        modifier: Modifier,
        painter: Painter,
        contentDescription: String?,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        clipToBounds: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeIn(composer) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (clipToBounds) modifier.clipToBounds() else modifier,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
            )
        }
    }
}
