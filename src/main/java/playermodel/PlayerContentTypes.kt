package playermodel

/**
 * The player content's names (app.player.PlayerContentLambda) for the rewind slider's state that
 * playerview.WorkoutVideoPlayer takes: where the video stands ([PlayerCallback]) and the span the
 * slider covers ([PlayerExtraState]), each absent while unknown; [CountDown] the start countdown's step.
 */
typealias PlayerCallback = playerstate.RewindPosition

typealias PlayerExtraState = playerstate.RewindConfig

typealias CountDown = playerstate.CountDown
