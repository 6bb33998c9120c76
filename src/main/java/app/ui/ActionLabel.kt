package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/**
 * The line under a field in the compiled form the field's decoration (app.player.ComposeContentLambda) calls:
 * [actionText] followed by the link [actionLinkText]; a tap on the link runs [onActionClick].
 */
@Suppress("UNUSED_PARAMETER")
fun ActionLabel(onActionClick: Function0<*>, actionText: String, actionLinkText: String, composer: Composer, changed: Int) =
    composeIn(composer) {
        val colors = AppTheme.colors
        Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(actionText, color = colors.text.secondary)
            Text(actionLinkText, color = colors.accent, modifier = Modifier.clickable { onActionClick() })
        }
    }

/**
 * [modifier] answering a tap with [onClick] (the player's area, app.player.ComposeContentLambda's case 1), with
 * the tap's ripple only while [showIndication].
 */
@Suppress("UNUSED_PARAMETER")
fun clickableArea(modifier: Modifier, showIndication: Boolean, onClick: Function0<*>, defaults: Int): Modifier =
    if (showIndication) {
        modifier.clickable { onClick() }
    } else {
        modifier.clickable(MutableInteractionSource(), null) { onClick() }
    }
