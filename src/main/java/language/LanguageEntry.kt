package language

/** A language of the app (its code and country), under the name the music track resolver imports. */
typealias LanguageEntry = app.locale.LanguageEntry
