package app.media

/**
 * The exercise being played, as the player's compiled contents (app.player.ComposeContentLambda) hand it to the
 * overlay and the controls: playercontract.PlayerUiConfig.
 */
typealias MediaInfo = playercontract.PlayerUiConfig
