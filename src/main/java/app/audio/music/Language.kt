package app.audio.music

import app.locale.LanguageEntry

/** A language of the workout videos' audio tracks, by its three-letter [code] (the tracks' ids: "eng", "eng_music"). */
enum class Language(val code: String) {
    Eng("eng"),
    Spa("spa"),
    Ita("ita"),
    Fra("fra"),
    Por("por"),
    Pol("pol"),
    Deu("deu"),
}

/** The entry's language code ("en"), as the resolver compares it with LanguageCodes. */
val LanguageEntry.code: String get() = language
