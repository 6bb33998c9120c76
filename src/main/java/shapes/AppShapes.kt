package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The theme's shapes as theme.ThemeLocals.LocalShapes holds them for text fields: [inputShape] outlines and clips a field. */
class AppShapes(val inputShape: Shape = RoundedCornerShape(12.dp))
