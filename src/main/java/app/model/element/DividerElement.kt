/*
 * An immutable record of a component with an id, an optional color and an integer height, compared
 * and hashed over all three.
 */
package app.model.element

public data class DividerElement(
    public final val id: String,
    public final val color: Color?,
    public final val height: Int
) : Component {
    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerElement) return false
        if (this.id != other.id) return false
        if (this.color != other.color) return false
        if (this.height != other.height) return false
        return true
    }

    public open override fun hashCode(): Int {
        var result = this.id.hashCode()
        // A null color hashes as 0. For example, id "a" (hash 97) with no color and height 2 gives
        // (97*31+0)*31+2 = 93219.
        result = result * 31 + (this.color?.hashCode() ?: 0)
        result = result * 31 + this.height.hashCode()
        return result
    }

    public open override fun toString(): String {
        return "Divider(id=${this.id}, color=${this.color}, height=${this.height})"
    }
}
