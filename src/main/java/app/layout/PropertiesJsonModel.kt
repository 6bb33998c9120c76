/*
 * Holds a layout element's visibility, background gradient or color, corners and paddings, each
 * with a default. Corners and paddings are routed through their own serializers. The secondary
 * constructor rebuilds the model from decoded values plus a presence bit mask.
 */
package app.layout

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The masks 1, 2, 4, 8 and 0x10 match element indices 0 to 4. For example, presentFlags 8 keeps
 * only corners, and visibility falls back to Visibility.Default. If bit 0 is set with a null
 * visibility, the !! throws.
 */
@Serializable
data class PropertiesJsonModel(
    val visibility: Visibility = Visibility.Default,
    val backgroundGradient: BackgroundGradientJsonModel? = null,
    val backgroundColor: String? = null,
    @Serializable(with = CornersSerializer::class) val corners: CornersJsonModel? = null,
    @Serializable(with = InnerPaddingsSerializer::class) val paddings: PaddingsJsonModel? = null,
) {
    // Used by the deserializer: fields whose bit is not set take their defaults
    constructor(
        presentFlags: Int,
        visibility: Visibility?,
        backgroundGradient: BackgroundGradientJsonModel?,
        backgroundColor: String?,
        corners: CornersJsonModel?,
        paddings: PaddingsJsonModel?,
    ) : this(
        if ((presentFlags and 1) == 0) Visibility.Default else visibility!!,
        if ((presentFlags and 2) == 0) null else backgroundGradient,
        if ((presentFlags and 4) == 0) null else backgroundColor,
        if ((presentFlags and 8) == 0) null else corners,
        if ((presentFlags and 0x10) == 0) null else paddings,
    )

    /**
     * Entries are indexed by element position. Only index 0 holds a serializer; the serializer
     * object uses its own instances for the null slots.
     */
    companion object {
        val serializers: Array<KSerializer<*>?> = arrayOf(
            Visibility.serializer(),
            null,
            null,
            null,
            null,
        )
    }
}
