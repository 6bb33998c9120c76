package themelocal

import androidx.compose.runtime.staticCompositionLocalOf
import theme.AppTheme

/** The app's theme as the player's compiled slider track reads it (app.player.SpacerContent): [AppTheme] itself. */
val LocalAppTheme = staticCompositionLocalOf { AppTheme }
