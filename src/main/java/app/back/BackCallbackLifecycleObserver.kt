/*
 * Binds a back callback to a lifecycle. The observer registers itself when it is built, adds the
 * callback to the dispatcher on each ON_START and cancels that registration on ON_STOP. ON_DESTROY
 * runs cancel(), which stops observing, unlinks this handle from the callback and cancels any live
 * registration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.back

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.Cancellable
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

class BackCallbackLifecycleObserver(
    val dispatcher: OnBackPressedDispatcher,
    val lifecycle: Lifecycle,
    val onBackPressedCallback: OnBackPressedCallback
) : LifecycleEventObserver, Cancellable {

  /**
   * Handle for the registration made at the latest start. It is null before the first start and
   * after cancel.
   */
  private var activeCallback: Cancellable? = null

  init {
    lifecycle.addObserver(this)
  }

  override fun cancel() {
    lifecycle.removeObserver(this)
    onBackPressedCallback.removeCancellable(this)
    activeCallback?.cancel()
    activeCallback = null
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_START -> activeCallback = dispatcher.addCancellableCallback(onBackPressedCallback)

      Lifecycle.Event.ON_STOP -> activeCallback?.cancel()

      Lifecycle.Event.ON_DESTROY -> cancel()

      else -> Unit
    }
  }
}
