package serial.format

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * No-op content for overlay entries.
 */
internal val OverlayEntryNoOp: @Composable (NavBackStackEntry) -> Unit = {
}
