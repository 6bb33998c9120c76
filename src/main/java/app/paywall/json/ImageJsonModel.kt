/*
 * Image element model read and written by ImageSerializer; type and height have no defaults and
 * must be in the input, while corners falls back to CornersJsonModel.empty and showOnTop to true.
 */
package app.paywall.json

import app.layout.CornersJsonModel
import app.layout.Size
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ImageSerializer::class)
data class ImageJsonModel(
    val type: String,
    val imageUrl: String? = null,
    val imageRes: String? = null,
    val height: Size,
    val corners: CornersJsonModel = CornersJsonModel.empty,
    val showOnTop: Boolean = true
) : LazyTypeBase() {
    companion object {
        /** Per-index serializers ImageSerializer reads; index 3 is the height's. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null, Size.serializer(), null, null)
    }
}
