package util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.clickableNoIndication

/** Clickable with no indication of a press: [clickableNoIndication]. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickableNoIndication(onClick)

/** The app's string with the resource key [key]: [app.ui.common.localizedString]. */
@Composable
fun localizedString(key: String): String = app.ui.common.localizedString(key)
