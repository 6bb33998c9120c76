package billing.ui

import app.billing.ui.ScreenComposables
import app.layout3.CornerRadii

/**
 * Data class used for holding data on how an image should be displayed
 * given a number of variables.
 *
 * @property imageUrl the web URL to the web image to display.
 * @property imageRes optionally the image resource name.
 * @property height the height of the image.
 * @property corners the container information on the corner shape of this image.
 * @property showOnTop whether to show this image on top.
 */
data class Image(
    val imageUrl: String?,
    val imageRes: String?,
    val height: ScreenComposables,
    val corners: CornerRadii,
    val showOnTop: Boolean
) : LayoutContainer()
