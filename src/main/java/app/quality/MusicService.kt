package app.quality

/** The workout music's service, as Koin hands it out (app.audio.music.MusicTrackResolver asks for it). */
interface MusicService
