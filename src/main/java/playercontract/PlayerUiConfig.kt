package playercontract

/**
 * What the player's overlay (ac0.e0_2.e) is drawn over besides the player: the exercise being played (the controls'
 * workout.ContentState), absent before one plays.
 */
typealias PlayerUiConfig = workout.ContentState
