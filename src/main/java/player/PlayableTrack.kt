package player

/** A video's audio track that the workout player can play: [media.AudioTrackInfo]. */
typealias PlayableTrack = media.AudioTrackInfo
