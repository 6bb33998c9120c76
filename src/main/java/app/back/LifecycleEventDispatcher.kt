/*
 * Six lifecycle reactions live in one class, and primary and secondary are cast to the types that
 * the chosen kind needs. A mismatched pairing throws ClassCastException at the first event. Kind 2
 * reacts to every state change, while each of the other kinds acts on a single event.
 */
package app.back

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.u_2
import app.permissions.PermissionGranted
import app.permissions.PermissionState
import ui.insets.InsetsControllerOwner
import app.ui.applySystemBars
import kotlinx.coroutines.Job

// Several lifecycle observers share this class; [kind] selects which one runs.
internal class LifecycleEventDispatcher(
    private val kind: Int,
    val primary: Any,
    val secondary: Any
) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (kind) {
      0 -> {
        val dispatcher = primary as OnBackPressedDispatcher
        val owner = secondary as ComponentActivity
        if (event == Lifecycle.Event.ON_CREATE) {
          val invoker = BackInvokedApi.dispatcherOf(owner)
          dispatcher.e = invoker
          dispatcher.e(dispatcher.g)
        }
      }

      1 -> {
        val contentProvider = primary as MenuHostHelper
        val menuProvider = secondary as MenuProvider
        if (event == Lifecycle.Event.ON_DESTROY) {
          contentProvider.removeMenuProvider(menuProvider)
        }
      }

      2 -> {
        val lifecycleScope = primary as u_2
        val parentJob = secondary as Job
        // DESTROYED is checked first, so a destroyed owner cancels the parent job and calls a()
        // instead of toggling the flag.
        if (source.lifecycle.currentState === Lifecycle.State.DESTROYED) {
          parentJob.cancel(null)
          lifecycleScope.a()
        } else {
          val currentState = source.lifecycle.currentState
          // States below lifecycleScope.b set c.a. A later state at or above b clears it and calls
          // c.a(), and check throws if c.b is set. For example, with b = STARTED, dropping to
          // CREATED sets the flag and returning to STARTED or RESUMED resumes it.
          if (currentState.compareTo(lifecycleScope.b) < 0) {
            lifecycleScope.c.a = true
          } else if (lifecycleScope.c.a) {
            check(lifecycleScope.c.b == false) { "Cannot resume a finished dispatcher" }

            lifecycleScope.c.a = false
            lifecycleScope.c.a()
          }
        }
      }

      3 -> {
        val lifecycleEvent =  primary as Lifecycle.Event
        // The delegate reads State on each access, so the latest lambda runs rather than the one
        // present when the observer was created.
        val onResume by secondary as State<() -> Unit>

        if (event == lifecycleEvent) {
          onResume.invoke()
        }
      }

      4 -> {
        val localWindow = primary as InsetsControllerOwner
        // The current orientation value is read at each ON_RESUME, not captured once.
        val isPortrait by secondary as MutableState<Boolean>
        if (event == Lifecycle.Event.ON_RESUME) {
          applySystemBars(localWindow, isPortrait)
        }
      }

      else -> {
        val lifecycleEvent =  primary as Lifecycle.Event
        val permissionState = secondary as PermissionState
        // The status is fetched again only while it is not granted, so once it is granted this
        // observer stops querying.
        if (event == lifecycleEvent && permissionState.statusState.value != PermissionGranted) {
          val newStatus = permissionState.fetchStatus()
          permissionState.statusState.value = newStatus
        }
      }
    }
  }
}
