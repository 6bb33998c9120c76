package app.player.ui

/** The player's state as the player with controls names it: player.PlayerState. */
typealias PlayerState = player.PlayerState

/** How the video fits its bounds, as the player with controls names it: player.PlayerResizeMode. */
typealias PlayerResizeMode = player.PlayerResizeMode
