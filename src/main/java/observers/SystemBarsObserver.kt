package observers

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * The player's system bars (app.player.ScreenEffectLambda's mode 0, case 4): each time the screen
 * resumes, they show while it is upright ([isPortraitState]) and hide on its side.
 */
class SystemBarsObserver(
    val case: Int,
    val systemUiController: SystemUiController,
    val isPortraitState: State<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) systemUiController.isSystemBarsVisible = isPortraitState.value
    }
}
