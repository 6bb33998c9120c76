/*
 * Cancellation handle that detaches one back callback from its dispatcher and then unlinks itself
 * from that callback.
 */
package app.back

class BackCallbackCancellable(
    val dispatcher: OnBackPressedDispatcher,
    val onBackPressedCallback: OnBackPressedCallback
) : Cancellable {
  override fun cancel() {
    dispatcher.b.remove(onBackPressedCallback)
    if (dispatcher.c == onBackPressedCallback) {
      onBackPressedCallback.handleOnBackCancelled()
      dispatcher.c = null
    }
    onBackPressedCallback.removeCancellable(this)
    // Run the enabled-change hook one last time, then drop it so it cannot fire again.
    onBackPressedCallback.enabledChangedCallback?.invoke()
    onBackPressedCallback.enabledChangedCallback = null
  }
}
