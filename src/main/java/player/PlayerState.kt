package player

/** The player's state under the name the player screen's pieces import (app.player.StateSupplier). */
typealias PlayerState = app.playback.PlayerState
