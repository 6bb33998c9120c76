/*
 * Binds a View and a subtractPadding flag into an ObservableSizeResolver, with value equality over
 * both fields.
 */
package app.imagesize

import android.view.View

internal class ViewSizeResolver(
    override val view: View,
    override val subtractPadding: Boolean
) : ObservableSizeResolver {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolver &&
            view == other.view &&
            subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        // A standard 31-multiplier combine, so resolvers that equals accepts always produce the
        // same hash.
        result = 31 * result + subtractPadding.hashCode()
        return result
    }
}
