package app.player

import androidx.compose.ui.unit.dp

/** The rewind slider's spacing, which its track's corners take as their radius (TrackDrawLambda). */
val TickSpacing = 2.dp
