package settings

import app.locale.LanguageEntry
import java.util.Locale
import language.DefinitionModuleKeys
import language.LanguageFallback

/** The app's language. */
object ActionBar {
    /** The supported language of the default locale, which the app's start sets (SylalioApp), else the fallback. */
    fun currentLanguage(): LanguageEntry =
        DefinitionModuleKeys.supportedLanguages.firstOrNull { it.language == Locale.getDefault().language }
            ?: LanguageFallback.defaultLanguage
}
