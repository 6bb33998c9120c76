/*
 * List container model handled by ListContainerSerializer; it holds child JsonModel elements, and
 * its propertiesJsonModel field uses the key properties in serialized form.
 */
package app.paywall.json

import app.layout.PropertiesJsonModel
import app.paywall.json.JsonModel as TextSerializableModel
import kotlinx.serialization.Serializable

@Serializable(with = ListContainerSerializer::class)
data class ListContainerJsonModel(
    val type: String,
    val spacer: Int,
    val propertiesJsonModel: PropertiesJsonModel? = null,
    val showDivider: Boolean = true,
    val elements: List<TextSerializableModel>
) : LazyTypeBase() {
    companion object
}
