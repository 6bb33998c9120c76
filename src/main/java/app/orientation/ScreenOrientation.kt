package app.orientation

import android.content.pm.ActivityInfo

/**
 * The screen orientations the player switches between, each with the Activity's requested
 * orientation value it stands for.
 */
enum class ScreenOrientation(val value: Int) {
    SCREEN_ORIENTATION_PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    SCREEN_ORIENTATION_LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    SCREEN_ORIENTATION_REVERSE_LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE),
    SCREEN_ORIENTATION_REVERSE_PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT),
}
