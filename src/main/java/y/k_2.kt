package y

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import com.google.accompanist.systemuicontroller.SystemUiController
import orientation.OrientationListener

/**
 * What the player's screen effect undoes when it leaves (app.player.ScreenEffectLambda's mode 0,
 * case 3): the orientation listener stops, the system bars show again and the activity turns freely.
 */
@Suppress("ClassName")
class k_2(
    val activity: Activity,
    val systemUiController: SystemUiController,
    val listener: OrientationListener,
    val case: Int,
) : DisposableEffectResult {
    override fun dispose() {
        listener.disable()
        systemUiController.isSystemBarsVisible = true
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
