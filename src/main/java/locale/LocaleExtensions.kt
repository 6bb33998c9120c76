package locale

import app.locale.LanguageEntry
import java.util.Locale

/** The java.util.Locale of an app language: same language, country and variant. */
fun LanguageEntry.toLocale(): Locale = Locale(language, country, variant)
