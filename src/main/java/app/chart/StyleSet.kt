package app.chart

import androidx.compose.ui.text.TextStyle

/**
 * The text styles a typography hands on by role (SylalioTypography.styleSet).
 */
data class StyleSet(
    val title: TextStyle,
    val subtitle: TextStyle,
    val subtitle2: TextStyle,
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val body3: TextStyle,
    val body2: TextStyle,
    val body: TextStyle,
)
