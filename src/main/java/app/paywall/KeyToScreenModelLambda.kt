/*
 * A one-argument function object that ignores its string key and always returns the shared
 * NavigatorScreenModelDisposer; PaywallScreen passes its INSTANCE to NavigatorLifecycleStore.get
 * as the factory.
 */
@file:OptIn(cafe.adriel.voyager.core.annotation.InternalVoyagerApi::class)

package app.paywall

import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import kotlin.jvm.internal.Lambda

class KeyToScreenModelLambda(arity: Int) : Lambda<NavigatorScreenModelDisposer>(arity),
    Function1<String, NavigatorScreenModelDisposer> {
    override fun invoke(it: String): NavigatorScreenModelDisposer = NavigatorScreenModelDisposer

    companion object {
        @JvmField
        val INSTANCE: KeyToScreenModelLambda = KeyToScreenModelLambda(1)
    }
}
