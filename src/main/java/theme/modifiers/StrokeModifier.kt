package theme.modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** An outline of [width] in [color] along [shape] (theme.ComposeContentWrapper's surface stroke). */
fun strokeModifier(color: Color, shape: Shape, width: Dp): Modifier = Modifier.border(width, color, shape)
