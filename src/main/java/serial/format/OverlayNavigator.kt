package serial.format

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigator for overlay destinations.
 * [visible] is set to false after a navigate and to true after a pop;
 * the transition resolver uses it to choose which transition maps apply.
 */
@Navigator.Name("overlay")
class OverlayNavigator : Navigator<OverlayDestination>() {
    val visible: MutableState<Boolean> = mutableStateOf(false)

    /** The overlay entries, bottom to top, for OverlayHost to draw. */
    val backStack get() = state.backStack

    override fun createDestination(): OverlayDestination {
        // Destinations made here draw nothing until content is supplied.
        return OverlayDestination(this, OverlayEntryNoOp)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Every entry is pushed in list order without reading navOptions or extras.
        entries.forEach { this.state.push(it) }
        // Set after pushing so the next transition lookup uses the regular maps.
        visible.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, saveState: Boolean) {
        // Pops popUpTo and every entry above it on this navigator's stack.
        this.state.pop(popUpTo, saveState)
        // Set after popping so transitions resolved next use the overlay maps.
        visible.value = true
    }
}
