package app.sylalio.push

import android.content.ComponentCallbacks

import app.store.AuthManager
import app.cancellation.CancellationFlowSaver
import app.ui.callbacks.Callback
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves one dependency from the callbacks' container, chosen by index.
 */
class ServiceResolver(
    val callbacks: ComponentCallbacks,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> df0.a.Z(callbacks).a(null, ComposeHelpers::class, null)

            1 -> df0.a.Z(callbacks).a(null, Callback::class, null)

            2 -> df0.a.Z(callbacks)
                .a(null, CancellationFlowSaver::class, null)

            3 -> df0.a.Z(callbacks).a(null, AuthManager::class, null)

            else -> df0.a.Z(callbacks).a(null, CoroutineScope::class, null)
        }
    }
}
