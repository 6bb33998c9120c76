package util

import android.content.res.Resources
import java.util.Locale

/** The device's first preferred locale (the system's, not the app's current default). */
fun getAppLanguage(): Locale {
    val locales = Resources.getSystem().configuration.locales
    return if (locales.isEmpty) Locale.getDefault() else locales[0]
}
