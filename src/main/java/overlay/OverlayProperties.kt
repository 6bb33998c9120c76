package overlay

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/**
 * How mediaui.Overlay lays its content over the screen: the [scrimColor] behind it, where the content
 * sits ([contentAlignment]) and whether the scrim keeps taps from the screen underneath ([blocksInput]).
 */
class OverlayProperties(val scrimColor: Color, val contentAlignment: Alignment, val blocksInput: Boolean)
