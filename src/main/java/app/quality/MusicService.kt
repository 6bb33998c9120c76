package app.quality

/** The workout music's service, as Koin hands it out (app.audio.music.MusicTrackResolver asks for it). */
interface MusicService {
    companion object {
        /** The service Koin hands out, as app.audio.music.MusicTrackResolver holds it. */
        val trackRegistry: MusicService get() = app.audio.music.MusicTrackResolver.musicService
    }
}
