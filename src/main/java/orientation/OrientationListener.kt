package orientation

import android.content.Context
import android.view.OrientationEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The device's orientation as the player's screen effect follows it (app.player.ScreenEffectLambda's
 * mode 0): true while the device is held upright (within 45 degrees of either portrait), false on its
 * side; nothing until the sensor first reports.
 */
@Suppress("UNUSED_PARAMETER")
class OrientationListener(context: Context, scope: CoroutineScope) : OrientationEventListener(context) {
    private val portrait = MutableStateFlow<Boolean?>(null)

    val orientationFlow: Flow<Boolean> = portrait.filterNotNull()

    override fun onOrientationChanged(degrees: Int) {
        if (degrees == ORIENTATION_UNKNOWN) return
        portrait.value = degrees < 45 || degrees >= 315 || degrees in 135 until 225
    }
}
