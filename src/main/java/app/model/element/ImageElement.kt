/*
 * An immutable description of an image component: a URL, a scale, an optional background color and
 * corner radius, paddings and a size. Two of its interfaces are imported under aliases, Defaults
 * for HasBackground and CycleDetails for Paddable. Equality and hashing cover all seven properties
 * in declaration order.
 */
package app.model.element

import app.layout3.Paddings
import app.content.properties.SizeSerializableModel as Size
import app.content.serializable.ImageScale as FieldKindB
import app.model.element.HasBackground as Defaults
import app.model.element.Paddable as CycleDetails

public data class ImageElement(
    public final val id: String,
    public final val imageUrl: String,
    public final val imageScale: FieldKindB,
    public final override val backgroundColor: Color?,
    public final override val paddings: Paddings,
    public final override val size: Size,
    public final val imageCornerRadius: Int?
) : Component, ConditionalElement, ConditionalSource, Defaults, CycleDetails {
    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageElement) return false
        if (this.id != other.id) return false
        if (this.imageUrl != other.imageUrl) return false
        if (this.imageScale != other.imageScale) return false
        if (this.backgroundColor != other.backgroundColor) return false
        if (this.paddings != other.paddings) return false
        if (this.size != other.size) return false
        if (this.imageCornerRadius != other.imageCornerRadius) return false
        return true
    }

    public open override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = result * 31 + this.imageUrl.hashCode()
        result = result * 31 + this.imageScale.hashCode()
        result = result * 31 + (this.backgroundColor?.hashCode() ?: 0)
        result = result * 31 + this.paddings.hashCode()
        result = result * 31 + this.size.hashCode()
        // A null imageCornerRadius and a radius of 0 both add 0 to the hash. equals still tells
        // them apart, so the two cases only share a hash bucket.
        result = result * 31 + (this.imageCornerRadius?.hashCode() ?: 0)
        return result
    }

    public open override fun toString(): String {
        // The text form includes imageUrl in full.
        return "Image(id=${this.id}, imageUrl=${this.imageUrl}, imageScale=${this.imageScale}, backgroundColor=${this.backgroundColor}, paddings=${this.paddings}, size=${this.size}, imageCornerRadius=${this.imageCornerRadius})"
    }
}
