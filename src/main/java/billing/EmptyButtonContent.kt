/*
 * Supplies an empty content slot so a Button renders with no label or icon.
 */
package billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val EmptyButtonContent: @Composable RowScope.() -> Unit = {}
