/*
 * Wraps a composable lambda so it can be passed on as a plain @Composable function, with the
 * integer kind choosing the wrapping. Kind 0 turns off overscroll effects. Kind 2 wraps the
 * content in a default MaterialTheme. Kind 3 draws the content in a full-size box with an optional
 * stroke and the surfaceBottom background. Every other value, 1 and 4 included, calls the content
 * as is.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package theme

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import theme.locals.LocalStrokes
import theme.modifiers.strokeModifier

class ComposeContentWrapper(private val content: @Composable () -> Unit, val kind: Int) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            // Providing null for the overscroll configuration removes overscroll effects from
            // everything inside the content.
            0 -> CompositionLocalProvider(LocalOverscrollConfiguration provides null, content)
            1 -> content()
            2 -> MaterialTheme {
                content()
            }
            3 -> {
                val stroke = LocalStrokes.current.stroke
                // Without a stroke, or when it yields no modifier, nothing is added.
                val strokeModifier = stroke?.let { strokeModifier(it.color, it.shape, Dp(it.width)) } ?: Modifier
                Box(
                    Modifier.fillMaxSize()
                        .then(strokeModifier)
                        .background(androidx.compose.ui.graphics.Color(LocalShapes.current.surfaceBottom.toULong()), RectangleShape)
                ) {
                    content()
                }
            }
            4 -> content()
            else -> content()
        }
    }
}
