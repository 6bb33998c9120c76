package app.audio.music

import app.quality.MusicService
import audio.AudioLabel
import language.LanguageCodes
import language.LanguageEntry
import language.LanguageFallback
import media.AudioTrackInfo
import settings.ActionBar

/**
 * Resolves the best matching music [AudioTrackInfo] for a given list of tracks,
 * trying each candidate language in turn.
 */
object MusicTrackResolver {

    val musicService: MusicService = org.koin.core.context.GlobalContext
        .get()
        .get<MusicService>(
            MusicService::class,
            null,
            null
        ) as MusicService

    /**
     * Finds the best matching track for the candidate languages.
     *
     * @param tracks The list of available audio tracks to search through.
     * @param preBodyBurnFirst If true, look for the music variant before the plain language variant.
     * @return The matching track, or null if none is found.
     */
    fun findTrack(
        tracks: List<AudioTrackInfo>,
        preBodyBurnFirst: Boolean
    ): AudioTrackInfo? {
        // Current language is tried first, then the default fallback.
        val languages = listOf(
            ActionBar.currentLanguage(),
            LanguageFallback.defaultLanguage,
        )
        for (entry in languages) {
            val language = entry.toLanguage()
            val requestedMusic = musicKey(language)
            val requestedPreBody = language.code
            // Destructuring takes the first list element as the preferred key and the second as
            // the key that stops the search.
            val (selectedMusic, selectedPreBody) = if (preBodyBurnFirst) {
                listOf(
                    requestedMusic,
                    requestedPreBody
                )
            } else {
                listOf(
                    requestedPreBody,
                    requestedMusic
                )
            }
            tracks
                .firstOrNull {
                    it.getFormat(0).id == selectedMusic
                }
                ?.let {
                    return it
                }
            // If the stop key exists for this language, null is returned instead of falling back
            // to the next language.
            if (tracks.any { it.getFormat(0).id == selectedPreBody }) {
                return null
            }
        }
        return null
    }

    /**
     * Gets the music key for the given language.
     */
    fun musicKey(language: Language): String {
        return language.code + "_music"
    }

    /**
     * The audio label of the [entry]'s plain track (its language's code, "eng"), as a track list's pick
     * matches it (app.ui4.SwitchLambda's case 13).
     */
    fun resolve(entry: LanguageEntry): AudioLabel = AudioLabel(entry.toLanguage().code)

    fun LanguageEntry.toLanguage(): Language {
        return when (code) {
            LanguageCodes.ENGLISH.code -> Language.Eng
            LanguageCodes.SPANISH.code -> Language.Spa
            LanguageCodes.ITALIAN.code -> Language.Ita
            LanguageCodes.FRENCH.code -> Language.Fra
            LanguageCodes.PORTUGUESE.code -> Language.Por
            LanguageCodes.POLISH.code -> Language.Pol
            LanguageCodes.GERMAN.code -> Language.Deu
            else -> Language.Eng
        }
    }
}
