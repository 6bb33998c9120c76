/*
 * Suspend wrapper around NetworkHelper.refresh, so it runs only inside a coroutine.
 */
package app.onboarding4

import app.network.NetworkHelper

suspend fun delayedActionCoroutine() {
    NetworkHelper.refresh()
}
