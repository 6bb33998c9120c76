/*
 * Helpers that bind a Voyager Navigator to cleanup from Compose. popBackHandler and replaceHandler
 * open a restart group, pass t_2 lambdas that build a CacheReleaser for the navigator, and
 * re-register themselves for recomposition. disposeNavigator tears down a navigator's screens, its
 * app store entry and its Voyager screen-model state, and NavigatorEffectLambda applies it to
 * every navigator of a tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(cafe.adriel.voyager.core.annotation.InternalVoyagerApi::class)

package app.cache.release

import app.common4.ScreenModelStore
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.core.stack.StackEvent as NavigatorEvent
import androidx.compose.runtime.Composer
import x0.t_2
import androidx.compose.runtime.ScopeUpdateScope

internal object NavigatorSupport {
    fun popBackHandler(navigator: Navigator, composer: Composer?, changed: Int) {
        // A null composer fails this cast and throws, so callers must pass a live Composer.
        val composerInternal = composer as Composer
        composerInternal.startRestartGroup(1888863985)
        t_2.DisposableEffectIgnoringConfiguration(
            navigator,
            {
                CacheReleaser(navigator, 0)
            }, composerInternal
        )
        t_2.DisposableEffectIgnoringConfiguration(
            navigator,
            {
                // Adding the navigator to its parent's children under its key lets
                // disposeRecursively reach it from the parent; with no parent, nothing is
                // registered.
                val parent = navigator.parent
                if (parent != null) {
                    val children = parent.children
                    if (children != null) {
                        children[navigator.key] = navigator
                    }
                }
                CacheReleaser(navigator, 1)
            },
            composerInternal
        )
        // endRestartGroup returns a scope only if the group may need rerunning; the lambda then
        // recomposes popBackHandler by itself, with bit 0 of changed set.
        composerInternal.endRestartGroup()?.let { scope: ScopeUpdateScope ->
            scope.updateScope { composer: Composer, _: Int ->
                popBackHandler(navigator, composer, changed or 1)
            }
        }
    }

    fun replaceHandler(navigator: Navigator, composer: Composer?, changed: Int) {
        val composerInternal = composer as Composer
        composerInternal.startRestartGroup(-514805831)
        t_2.DisposableEffectIgnoringConfiguration(
            navigator, {
                CacheReleaser(navigator, 2)
            },
            composerInternal
        )
        composerInternal.endRestartGroup()?.let { scope: ScopeUpdateScope ->
            scope.updateScope { composer: Composer, _: Int ->
                replaceHandler(navigator, composer, changed or 1)
            }
        }
    }

    fun observeScreens(navigator: Navigator, composer: Composer?, changed: Int) {
        t_2.StepDisposableEffect(navigator, composer as Composer, changed)
    }

    val backStackOps =
        setOf(NavigatorEvent.Pop, NavigatorEvent.Replace)

    fun disposeNavigator(navigator: Navigator) {
        navigator.items.forEach { screen ->
            navigator.dispose(screen)
        }
        val key = navigator.key
        // remove returns null when the key has no entry, which skips the Voyager call entirely;
        // otherwise onDisposeNavigator runs once per entry, always with this same key.
        val storeRemoved = ScreenModelStore.storeCache
            .remove(key)
        if (storeRemoved != null) {
            // Every removed store entry releases this navigator key from both handle registries.
            (storeRemoved as Map<*, *>).entries.forEach { _ ->
                cafe.adriel.voyager.core.model.ScreenModelStore.onDisposeNavigator(key)
            }
        }
        navigator.clearEvent()
    }
}
