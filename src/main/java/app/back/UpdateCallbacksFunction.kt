/*
 * Function object that calls the dispatcher's updateEnabledCallbacks on every invocation.
 */
package app.back

class UpdateCallbacksFunction(
    private val kind: Int,
    private val owner: OnBackPressedDispatcher,
) : () -> Unit {
  override fun invoke() {
    owner.updateEnabledCallbacks()
  }
}
