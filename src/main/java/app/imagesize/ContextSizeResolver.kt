/*
 * Tells Coil to load images at a square size equal to the display's longer pixel side, so one size
 * covers both orientations. Equality and hashCode follow the Context, so resolvers built on the
 * same context compare equal.
 */
package app.imagesize

import android.content.Context
import coil.size.Dimension.Pixels as DurationValue
import coil.size.Size
import coil.size.SizeResolver
import kotlin.math.max

internal class ContextSizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // A 1080 by 2400 pixel display yields 2400 by 2400; DurationValue is the import alias for
        // Dimension.Pixels.
        val dimension = DurationValue(max(width, height))
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextSizeResolver && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
