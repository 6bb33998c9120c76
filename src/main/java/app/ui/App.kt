package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.foundation.layout.PaddingValues
import app.background.GradientBackground

/** A full screen with its [background] behind [content]. */
@Composable
fun App(background: GradientBackground, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(background.brush)) { content() }
}

/** Applies [block] to this modifier only when [condition] holds. */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier = if (condition) block() else this

/** Fades the content out towards its top and bottom edges, over the heights of [edges]' top and bottom. */
fun Modifier.fadingEdges(edges: PaddingValues): Modifier =
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
        drawContent()
        val top = edges.calculateTopPadding().toPx()
        val bottom = edges.calculateBottomPadding().toPx()
        if (top > 0f) {
            drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black), 0f, top), blendMode = BlendMode.DstIn)
        }
        if (bottom > 0f) {
            drawRect(
                Brush.verticalGradient(listOf(Color.Black, Color.Transparent), size.height - bottom, size.height),
                blendMode = BlendMode.DstIn,
            )
        }
    }
