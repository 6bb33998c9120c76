package app.paywall.json

import app.layout.PropertiesJsonModel
import app.layout.VerticalAlignment
import kotlinx.serialization.Serializable

/**
 * Serialized through BadgeSerializer; its fallback values must match these constructor defaults.
 */
@Serializable(with = BadgeSerializer::class)
data class BadgeJsonModel(
    val type: ElementType = ElementType.Badge,
    val properties: PropertiesJsonModel? = null,
    val verticalAlignment: VerticalAlignment = VerticalAlignment.Top,
    val textField: TextFieldElementJsonModel
) : JsonModel() {
    companion object
}
