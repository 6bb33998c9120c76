package playback

/**
 * The player state over Media3's player that the player screen hands its pieces
 * (app.player.PlayerScreenContent, ControlsTapAction): [player.PlayerStateImpl].
 */
typealias DefaultPlayerState = player.PlayerStateImpl
