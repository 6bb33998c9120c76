/*
 * Disposes a navigator before recursing into each child navigator, then empties that navigator's
 * children map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache.release

import cafe.adriel.voyager.navigator.Navigator

object NavigatorEffectLambda {
    fun disposeRecursively(navigator: Navigator) {
        NavigatorSupport.disposeNavigator(navigator)
        val children = navigator.children
        children.values.forEach(::disposeRecursively)
        children.clear()
    }
}
