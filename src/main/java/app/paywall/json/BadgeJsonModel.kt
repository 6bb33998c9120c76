/*
 * Badge element model, read and written by BadgeSerializer; its defaults (type Badge, Top
 * alignment, null properties) match the values that serializer fills in for absent keys and skips
 * when encoding.
 */
package app.paywall.json

import app.layout.PropertiesJsonModel
import app.layout3.VerticalAlignment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = BadgeSerializer::class)
data class BadgeJsonModel(
    val type: ElementType = ElementType.Badge,
    val properties: PropertiesJsonModel? = null,
    val verticalAlignment: VerticalAlignment = VerticalAlignment.Top,
    val textField: TextFieldElementJsonModel
) : JsonModel() {
    companion object {
        /** Per-index serializers BadgeSerializer reads; index 2 is the vertical alignment's. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, null, VerticalAlignment.serializer(), null)
    }
}
