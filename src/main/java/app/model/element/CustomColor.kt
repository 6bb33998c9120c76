/*
 * A Color subtype identified only by its hexColor string, so two instances are equal exactly when
 * the strings match character for character, including letter case.
 */
package app.model.element

public data class CustomColor(
    public final val hexColor: String
) : Color() {
    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomColor) return false
        if (this.hexColor != other.hexColor) return false
        return true
    }

    public open override fun hashCode(): Int {
        val result = this.hexColor.hashCode()
        return result
    }

    public open override fun toString(): String {
        return "CustomColor(hexColor=${this.hexColor})"
    }
}
