package promo.config

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The gap between the workout settings screen's duration list and its focus types
 * (workout.selection.LazyItemContent, the row LazyColumnContent puts between them).
 */
@Composable
fun RestrictionOrSeparator() {
    Spacer(Modifier.height(16.dp))
}
