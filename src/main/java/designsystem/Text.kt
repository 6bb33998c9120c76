package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The design system's text: [text] in the theme's [style] and [color]. */
@Composable
fun Text(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
    androidx.compose.material3.Text(text, modifier, color = color, style = style)
}
