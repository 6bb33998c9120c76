/*
 * A Coil SizeResolver that always reports the fixed Size it was built with; instances are equal
 * when their sizes are equal, and hashCode matches that.
 */
package app.imagesize

import coil.size.Size
import coil.size.SizeResolver

internal class DurationUnit(
    val size: Size
) : SizeResolver {

    override suspend fun size() = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DurationUnit && size == other.size
    }

    override fun hashCode(): Int = size.hashCode()
}
