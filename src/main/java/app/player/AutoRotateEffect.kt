package app.player

import android.app.Activity
import android.provider.Settings
import app.orientation.ScreenOrientation
import androidx.compose.runtime.MutableState as g1_2

/**
 * Applies [orientation] to [activity] when system auto-rotation is on, rotation is allowed
 * and the orientation differs from the requested one; reports whether it is a portrait one.
 */
fun applyOrientation(
    activity: Activity,
    rotationAllowed: Boolean,
    onPortraitChanged: Function1<Boolean, Unit>,
    isPortrait: g1_2<Boolean>,
    orientation: ScreenOrientation
) {
    // System auto-rotation is read as the accelerometer rotation setting; a missing value counts
    // as off.
    val contentResolver = activity.contentResolver
    if (Settings.System.getInt(contentResolver, "accelerometer_rotation", 0) == 1 && rotationAllowed
        && activity.requestedOrientation != orientation.value
    ) {
        // Both portrait and reverse portrait count as portrait; every landscape value reports
        // false.
        isPortrait.value = orientation == ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT ||
            orientation == ScreenOrientation.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        onPortraitChanged(isPortrait.value)
        // Set last, after the callback has seen the new portrait state.
        activity.requestedOrientation = orientation.value
    }
}
