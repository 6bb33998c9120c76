package app.player.screen

/** The player screen's arguments under the name the close and countdown actions import. */
typealias PlayerScreenArguments = player.PlayerScreenArguments
