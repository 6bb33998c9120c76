package playermodel

/** The player's arguments under the name the intro's actions use. */
typealias PlayerScreenArguments = player.PlayerScreenArguments
