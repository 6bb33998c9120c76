/*
 * A zero-argument function that looks up one dependency in the Koin scope of the given
 * ComponentCallbacks. The index selects it: 0 is ComposeHelpers, 1 is Callback, 2 is
 * CancellationFlowSaver, 3 is AuthManager, and any other index is a CoroutineScope. Each call does
 * a new lookup and returns an untyped value that callers must cast.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.sylalio.push

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

import app.store.AuthManager
import app.cancellation.CancellationFlowSaver
import app.ui.callbacks.Callback
import kotlinx.coroutines.CoroutineScope

class ServiceResolver(
    val callbacks: ComponentCallbacks,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> callbacks.getKoinScope().get<Any?>(ComposeHelpers::class, null, null)

            1 -> callbacks.getKoinScope().get<Any?>(Callback::class, null, null)

            2 -> callbacks.getKoinScope()
                .get<Any?>(CancellationFlowSaver::class, null, null)

            3 -> callbacks.getKoinScope().get<Any?>(AuthManager::class, null, null)

            else -> callbacks.getKoinScope().get<Any?>(CoroutineScope::class, null, null)
        }
    }
}
