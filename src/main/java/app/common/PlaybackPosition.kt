package app.common

import app.playback.PlayerState

/** A seek fraction (0 to 1, the rewind slider's) as the playback position, in milliseconds, of [playerState]'s video. */
fun Float.toPlaybackPosition(playerState: PlayerState): Long = (this * playerState.durationMs()).toLong()
