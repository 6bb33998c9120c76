package ui.insets

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Holds an insets controller bound to the given view and window; the controller is null whenever
 * the window is null.
 */
class WindowInsetsControllerHolder(
    view: View,
    window: Window?,
) : InsetsControllerOwner {
    // Without a window there is no controller to drive.
    val insetsController: WindowInsetsControllerCompat? = window?.let { WindowInsetsControllerCompat(it, view) }
}
