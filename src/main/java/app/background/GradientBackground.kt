package app.background

import androidx.compose.ui.graphics.Brush

/** A screen background painted with [brush] (app.ui.App draws it behind the content). */
class GradientBackground(val brush: Brush)
