/*
 * Runnable that either invalidates the activity's menu when kind is 0 or performs a back press for
 * any other kind.
 */
package app.back

import androidx.activity.ComponentActivity

internal class DeferredBackAction(
    val owner: ComponentActivity,
    private val kind: Int
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        owner.invalidateMenu()
      }

      else -> {
        // Back presses arriving after the state was saved, or after the host is gone, are dropped.
        try {
          owner.onBackPressed()
        } catch (e: IllegalStateException) {
          // Only this exact message is swallowed; any other IllegalStateException propagates.
          if (e.message != "Can not perform this action after onSaveInstanceState") {
            throw e
          }
        } catch (e: NullPointerException) {
          // The same rule holds here: only the message naming a null fragment host handler is
          // ignored.
          if (e.message !=
              "Attempt to invoke virtual method 'android.os.Handler " +
                  "android.app.FragmentHostCallback.getHandler()' on a null object reference"
          ) {
            throw e
          }
        }
      }
    }
  }
}
