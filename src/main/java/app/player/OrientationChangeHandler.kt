package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * What the player's screen effect does with a settled device orientation (ScreenEffectLambda's mode 0):
 * once the device is held other than the screen was opened in ([isPortrait]) and than last seen, the
 * new one is kept in [isPortraitState] and handed to [onOrientationChanged].
 */
@Suppress("UNUSED_PARAMETER")
class OrientationChangeHandler(
    val activity: Activity,
    val isPortrait: Boolean,
    val onOrientationChanged: Function1<*, *>,
    val isPortraitState: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(portrait: Boolean) {
        if (portrait == isPortraitState.value) return
        isPortraitState.value = portrait
        if (portrait != isPortrait) (onOrientationChanged as (Boolean) -> Unit)(portrait)
    }
}
