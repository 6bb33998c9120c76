package app.localization

import androidx.compose.runtime.Composable
import app.ui.util.localizedString

/** The app's string with the resource key [key], in the current language (the quiz's reviews read them so). */
@Composable
fun stringByKey(key: String): String = localizedString(key)
