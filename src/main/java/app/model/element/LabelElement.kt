/*
 * An immutable record of a text component holding a TextValueModel, paddings and an alignment. It
 * is equal and hashed over its id and those three values, in that order.
 */
package app.model.element

import app.content.properties.Alignment
import app.layout3.Paddings

public data class LabelElement(
    public final val id: String,
    public final val text: TextValueModel,
    public final override val paddings: Paddings,
    public final override val alignment: Alignment
) : Component, ConditionalSource, Textual {
    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelElement) return false
        if (this.id != other.id) return false
        if (this.text != other.text) return false
        if (this.paddings != other.paddings) return false
        if (this.alignment != other.alignment) return false
        return true
    }

    public open override fun hashCode(): Int {
        var result = this.id.hashCode()
        // text is non-null, so its hash is used without a null fallback. Whether two labels are
        // equal therefore depends on TextValueModel's own equals.
        result = result * 31 + this.text.hashCode()
        result = result * 31 + this.paddings.hashCode()
        result = result * 31 + this.alignment.hashCode()
        return result
    }

    public open override fun toString(): String {
        // The text form uses the prefix Label.
        return "Label(id=${this.id}, text=${this.text}, paddings=${this.paddings}, alignment=${this.alignment})"
    }
}
