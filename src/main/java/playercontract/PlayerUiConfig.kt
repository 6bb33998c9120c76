package playercontract

/**
 * What the player's overlay (ac0.e0_2.e) is drawn over besides the player: the span its rewind slider
 * covers, the video's duration in milliseconds (absent while unknown).
 */
typealias PlayerUiConfig = playerstate.RewindConfig
