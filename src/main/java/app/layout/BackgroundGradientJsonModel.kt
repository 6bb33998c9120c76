/*
 * Gradient model with an orientation, required start and end stops, and an optional middle stop.
 */
package app.layout

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class BackgroundGradientJsonModel(
    val orientation: Orientation,
    val start: ColorOverlayJsonModel,
    val middle: ColorOverlayJsonModel? = null,
    val end: ColorOverlayJsonModel,
) {

    companion object {
        /**
         * Only index 0 is filled, because the serializers supply the stop serializers directly.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(Orientation.serializer(), null, null, null)
    }
}
