/*
 * Turns sensor angles into portrait, landscape or reverse-landscape values and publishes each
 * change on a shared flow. The starting value is the activity's requested orientation, or portrait
 * if none matches. setOrientation emits only when the value differs, launching the emit in the
 * given scope, so collectors see changes made after they subscribe.
 */
package app.orientation

import android.app.Activity
import android.view.OrientationEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ScreenOrientationListener(activity: Activity, val coroutineScope: CoroutineScope) : OrientationEventListener(activity) {
    private val orientationState = MutableSharedFlow<ScreenOrientation>()
    val orientation = orientationState.asSharedFlow()
    private var currentOrientation = ScreenOrientation.entries.firstOrNull {
        it.value == activity.requestedOrientation
    } ?: ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT

    fun setOrientation(newOrientation: ScreenOrientation){
        if (currentOrientation != newOrientation){
            currentOrientation = newOrientation
            coroutineScope.launch {
                orientationState.emit(currentOrientation)
            }
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        // Angles in the gaps 41–59, 131–239 and 301–319, or negative, keep the current value, so
        // 90 maps to reverse landscape and 270 to landscape.
        if (orientation in 0..40 || orientation >= 320) {
            setOrientation(ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT)
        } else if (orientation in 240..300) {
            setOrientation(ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE)
        } else if (orientation in 60..130) {
            setOrientation(ScreenOrientation.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
        }
    }
}
