package app.cache.release

import app.navigation2.NavigatorState

object NavigatorEffectLambda {
    /**
     * Disposes this navigator before its children, then empties the child map.
     */
    fun disposeRecursively(navigator: NavigatorState) {
        NavigatorSupport.disposeNavigator(navigator)
        val children = navigator.children
        children.values.forEach(::disposeRecursively)
        children.clear()
    }
}
