package playercontract

/** The player screen's arguments under the name the player's pieces import. */
typealias PlayerScreenArguments = player.PlayerScreenArguments
