/*
 * Wraps a palette color type as a Color subtype.
 */
package app.model.element

import app.content.serializable.PaletteColorType as PaletteColor

data class PaletteColorHolder(val paletteColor: PaletteColor) : Color() {
    /**
     * Prints as PaletteColor(...) instead of using the class name.
     */
    override fun toString(): String = "PaletteColor(paletteColor=$paletteColor)"
}
