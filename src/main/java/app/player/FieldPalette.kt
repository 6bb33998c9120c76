package app.player

import androidx.compose.ui.graphics.Color
import app.colors.AppColors

/**
 * The roles the player's compiled field content reads from the app's colours (app.player.ComposeContentLambda): a
 * field's text and border ([Palette.Content]), a focused field's background ([Palette.FocusedBackground], the accent,
 * faint) and its hint.
 */
@Suppress("PropertyName")
class Palette(val Content: Color, val FocusedBackground: Color, val Hint: Color)

/** The field's [Palette] of these colours. */
val AppColors.palette: Palette get() = Palette(text.primary, accent.copy(alpha = 0.08f), text.secondary)
