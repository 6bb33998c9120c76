package video

/**
 * The workout player's video over Media3's player, as app.ui3.ActionCallbackLambda's cases 7 and 8 name it to start
 * and pause it through its `player`: the player's state, [player.PlayerStateImpl].
 */
typealias PlayerWrapper = player.PlayerStateImpl
