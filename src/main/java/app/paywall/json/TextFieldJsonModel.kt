/*
 * Serializable model that pairs a required type string and text field with optional properties,
 * extending LazyTypeBase.
 */
package app.paywall.json

import kotlinx.serialization.Serializable
import app.layout.PropertiesJsonModel

@Serializable
data class TextFieldJsonModel(
    val type: String,
    val propertiesJsonModel: PropertiesJsonModel? = null,
    val textField: TextFieldElementJsonModel,
) : LazyTypeBase()
