package app.media

/** What the player's controls name while a rewind runs (app.video.PlayerContent): the segment it points into. */
typealias MediaController = workout.OverlayState
