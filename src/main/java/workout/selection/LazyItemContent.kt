/*
 * Composable lazy-item body that just renders RestrictionOrSeparator, shared as one value.
 */
package workout.selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import promo.config.RestrictionOrSeparator

internal val LazyItemContent: @Composable LazyItemScope.() -> Unit = {
    RestrictionOrSeparator()
}
