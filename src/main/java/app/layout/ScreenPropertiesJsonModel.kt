/*
 * Screen properties with four optional background settings that default to null, and required
 * paddings read and written by InnerPaddingsSerializer.
 */
package app.layout

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class ScreenPropertiesJsonModel(
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
    val backgroundImageRes: String? = null,
    val backgroundOverlay: BackgroundGradientJsonModel? = null,
    @Serializable2(with = InnerPaddingsSerializer::class) val paddings: PaddingsJsonModel,
)
