package border

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A button's outline: its colour and width (1 dp unless given). */
data class ButtonBorder(val color: Color, val width: Dp = 1.dp)

/** The quiz buttons' border for a button style: an outline, or none, and a shadow radius (none unless given). */
data class ButtonBorders(val border: ButtonBorder? = null, val shadowRadius: Dp = 0.dp)
