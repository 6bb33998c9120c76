package media

/** A group of the video's tracks (an audio track: its format's id names its language, or its language's music). */
typealias AudioTrackInfo = androidx.media3.common.TrackGroup
