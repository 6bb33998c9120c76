package theme.locals

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A surface's outline: its [color], [shape] and [width] in dp. */
class SurfaceStroke(val color: Color, val shape: Shape, val width: Float)

/** The theme's strokes: the screen surface's outline, none unless a theme gives one. */
class Strokes(val stroke: SurfaceStroke? = null)

/** The theme's strokes as the theme's surface wrapper (theme.ComposeContentWrapper's case 3) reads them. */
val LocalStrokes = staticCompositionLocalOf { Strokes() }
