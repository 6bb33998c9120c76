package shapes

import androidx.compose.ui.graphics.Shape

/** The quiz theme's shapes, as theme.ThemeLocals.LocalShapes holds them: [imageShape] clips a selector's pictures. */
data class QuizShapes(val imageShape: Shape)
