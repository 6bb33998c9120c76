/*
 * Destination for OverlayNavigator that holds the composable drawn for each entry; implementing
 * FloatingWindow tells the NavController it floats above other destinations.
 */
package serial.format

import androidx.compose.runtime.Composable
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class OverlayDestination(
    navigator: OverlayNavigator,
    content: @Composable (NavBackStackEntry) -> Unit,
) : NavDestination(navigator), FloatingWindow {
    val content: @Composable (NavBackStackEntry) -> Unit = content
}
