package host

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.navigation.compose.LocalOwnersProvider
import serial.format.OverlayDestination
import serial.format.OverlayNavigator
import serial.format.OverlayTransitionResolver

/**
 * Draws the top entry of the "overlay" navigator's back stack over the NavHost, with the
 * transitions its routes registered (OverlayTransitionResolver: 0 the enter, 1 the exit); draws
 * nothing while the stack is empty.
 */
@Composable
fun OverlayHost(navigator: OverlayNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val backStack by navigator.backStack.collectAsState()
    val top = backStack.lastOrNull() ?: return
    AnimatedContent(
        targetState = top,
        transitionSpec = {
            (OverlayTransitionResolver(navigator, 0)(this) as EnterTransition) togetherWith
                (OverlayTransitionResolver(navigator, 1)(this) as ExitTransition)
        },
        contentKey = { it.id },
        label = "overlay",
    ) { entry ->
        entry.LocalOwnersProvider(saveableStateHolder) {
            (entry.destination as OverlayDestination).content(entry)
        }
    }
}
