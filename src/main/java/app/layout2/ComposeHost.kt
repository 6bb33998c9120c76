/*
 * Hosts composable content in a separate ComposeHostNode while keeping it part of the calling
 * composition. provideContent reads the view, density, layout direction and test tag from
 * composition locals, and it builds the node once. It then uses effects to bind the node, to push
 * the dismiss callback, tag and direction after each composition, and to react to position
 * provider changes. An empty Layout reports its parent's window bounds to the node on every global
 * positioning pass.
 */
package app.layout2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import app.content.ContentInvoker
import app.effects.HostBinding
import app.effects.HostUpdate
import app.popup.PositionProvider
import app.positioning.PositionProviderEffect
import java.util.UUID

abstract class ComposeHost {
    companion object {
        /**
         * Defaults to the value of DEFAULT_TAG_PROVIDER; provideContent casts the current value to
         * String, so any value provided here must be a String.
         */
        @JvmField
        val LocalTestTag: ProvidableCompositionLocal<Any> =
            compositionLocalOf(structuralEqualityPolicy(), TestTagProvider.DEFAULT_TAG_PROVIDER)

        @JvmStatic
        @Composable
        fun provideContent(
            onDismissRequest: (() -> Unit)? = null,
            positionProvider: PositionProvider,
            content: @Composable () -> Unit
        ) {
            val view = LocalView.current
            val density = LocalDensity.current
            val testTag = LocalTestTag.current as String
            val layoutDirection = LocalLayoutDirection.current
            val parentComposition = rememberCompositionContext()
            // Reading content through this State lets the node, built only once, still reach the
            // latest lambda after recomposition.
            val currentContent = rememberUpdatedState(content)
            // rememberSaveable keeps the same random UUID across saved-state restoration, not only
            // across recompositions.
            val hostId = rememberSaveable(init = TestTagProvider.UUID_PROVIDER) as UUID

            // remember has no keys, so the constructor keeps the onDismissRequest and
            // positionProvider of the first composition; later values are handed to the effects
            // below.
            val composeHostView = remember {
                val node = ComposeHostNode(onDismissRequest, view, density, positionProvider, hostId)
                val hostContent = composableLambdaInstance(
                    580081703,
                    true,
                    ContentInvoker(7, node, currentContent)
                )
                // The host composes its content as part of the caller's composition
                node.setParentCompositionContext(parentComposition)
                node.contentState.value = hostContent
                node.hasContent = true
                node
            }

            // Keyed on the node, so this binding is set up once per node and disposed when the
            // host leaves the composition.
            DisposableEffect(
                composeHostView,
                HostBinding(composeHostView, onDismissRequest, testTag, layoutDirection, 5)
            )
            SideEffect(HostUpdate(composeHostView, onDismissRequest, testTag, layoutDirection, 1))
            // Disposes and reruns whenever a different positionProvider is passed.
            DisposableEffect(positionProvider, PositionProviderEffect(15, composeHostView, positionProvider))

            Layout(
                content = {},
                modifier = Modifier.onGloballyPositioned(StateUpdater(composeHostView, 0)),
                measurePolicy = HostMeasurePolicy(composeHostView, layoutDirection, 0)
            )
        }
    }
}
