package language

/** The codes of the languages the app is translated into (DefinitionModuleKeys.supportedLanguages). */
enum class LanguageCodes(val code: String) {
    ENGLISH("en"),
    SPANISH("es"),
    ITALIAN("it"),
    FRENCH("fr"),
    PORTUGUESE("pt"),
    POLISH("pl"),
    GERMAN("de"),
}
