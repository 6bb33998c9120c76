/*
 * Activity lifecycle observer. For kind 0 it cancels pending input events on the window's decor
 * view at ON_STOP, and for any other kind it passes every event to ComponentActivity.d.
 */
package app.back

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class WindowStopObserver(
    val owner: ComponentActivity,
    private val kind: Int
) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (kind) {
      0 -> {
        if (event == Lifecycle.Event.ON_STOP) {
          val window = owner.window
          // peekDecorView returns null before the decor view exists, so nothing is cancelled in
          // that case.
          window?.peekDecorView()?.cancelPendingInputEvents()
        }
      }
      else -> {
        ComponentActivity.d(owner, source, event)
      }
    }
  }
}
