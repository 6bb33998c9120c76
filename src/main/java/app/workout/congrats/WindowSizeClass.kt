package app.workout.congrats

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Whether the window's width is of the compact size class (narrower than 600 dp, a phone held
 * upright); the congrats' sections pick their layout by it.
 */
@Composable
fun isWidthCompactWindowSizeClass(): Boolean = LocalConfiguration.current.screenWidthDp < 600
