package videoplayer

/** The player's state under the name mediaui.VideoPlayer's restart lambda imports. */
typealias PlayerState = player.PlayerState

/** How the video fits its bounds, under the name mediaui.VideoPlayer's restart lambda imports. */
typealias PlayerResizeMode = player.PlayerResizeMode
