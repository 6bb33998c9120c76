package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable with no ripple or other indication of a press. */
fun Modifier.clickableNoIndication(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** The app's string with the resource key [key], in the current language: [app.ui.common.localizedString]. */
@Composable
fun localizedString(key: String): String = app.ui.common.localizedString(key)
