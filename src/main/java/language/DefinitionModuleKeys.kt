package language

import app.locale.LanguageEntry

/**
 * The languages the app is translated into (its Lokalise locales); the start picks the one that
 * matches the device's locale.
 */
object DefinitionModuleKeys {
    val supportedLanguages: List<LanguageEntry> = listOf(
        LanguageEntry("en", ""),
        LanguageEntry("es", ""),
        LanguageEntry("it", ""),
        LanguageEntry("fr", ""),
        LanguageEntry("pt", ""),
        LanguageEntry("pl", ""),
        LanguageEntry("de", ""),
    )
}
