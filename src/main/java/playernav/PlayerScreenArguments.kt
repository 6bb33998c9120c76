package playernav

/** What the workout player opens with, under the name the player screen's restart lambda imports. */
typealias PlayerScreenArguments = player.PlayerScreenArguments
