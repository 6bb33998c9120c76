package language

import app.locale.LanguageEntry

/** The language used when the device's locale is not one of DefinitionModuleKeys.supportedLanguages. */
object LanguageFallback {
    val defaultLanguage: LanguageEntry = LanguageEntry("en", "")
}
