package data

import app.locale.LanguageEntry
import locale.toLocale
import util.getAppLanguage
import java.util.Locale

/** The app's merged static helpers of the data package, under their minified names. */
@Suppress("ClassName")
object DataScreens {
    /** [language] as a java Locale, else the device's (as the app picks its locale at start). */
    @JvmStatic
    fun x0(language: LanguageEntry?): Locale = language?.toLocale() ?: getAppLanguage()
}
