/*
 * Holds a decoded text row: a type string, optional properties and a required row element, with
 * equality and hashing over all three.
 */
package app.paywall.json

import app.layout.PropertiesJsonModel
import kotlinx.serialization.Serializable

@Serializable
class TextRowJsonModel(
    val type: String,
    val properties: PropertiesJsonModel? = null,
    val textRowElement: TextRowElementJsonModel
) : LazyTypeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextRowJsonModel) {
            return false
        }
        val jsonModel: TextRowJsonModel = other
        return if (type != jsonModel.type) {
            false
        } else if (properties != jsonModel.properties) {
            false
        } else {
            textRowElement == jsonModel.textRowElement
        }
    }

    /**
     * Folds with 31; a null properties adds 0, giving type.hashCode() times 961 plus
     * textRowElement.hashCode().
     */
    override fun hashCode(): Int =
        (type.hashCode() * 31 + (properties?.hashCode() ?: 0)) * 31 + textRowElement.hashCode()

    /**
     * The text labels the properties field as propertiesJsonModel.
     */
    override fun toString(): String =
        "TextRowJsonModel(type=$type, propertiesJsonModel=${properties}, textRowElement=${textRowElement})"
}
