package playback

/**
 * The player state over Media3's player that the first commit's player screen hands its pieces
 * (app.player.PlayerScreenContent, ControlsTapAction): [player.PlayerStateImpl].
 */
typealias DefaultPlayerState = player.PlayerStateImpl
