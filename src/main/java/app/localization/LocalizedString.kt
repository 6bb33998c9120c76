package app.localization

import androidx.compose.runtime.Composable

/** The app's string with the resource key [key], in the current language: [app.ui.common.localizedString]. */
@Composable
fun localizedString(key: String): String = app.ui.common.localizedString(key)
