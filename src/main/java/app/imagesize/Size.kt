/*
 * Pairs a width and a height Dimension; ZERO has both sides Undefined rather than zero pixels.
 */
package app.imagesize

import coil.size.Dimension
import coil.size.Dimension.Undefined

data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        val ZERO = Size(Undefined, Undefined)
    }
}
