package app.timing

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * This modifier made clickable through [TimedClickModifier]'s guard of [mode] (0 a TimedValue, 1 a
 * Counter, else a ThrottledAction), remembered with the modifier: a click passes at most once a
 * [duration] ms window.
 */
fun Modifier.timedClickable(
    mode: Int,
    duration: Long,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String,
    role: Role,
    onClick: () -> Unit,
): Modifier = composed {
    TimedClickModifier(mode, duration, indication, interactionSource, role, onClickLabel, onClick, enabled)
        .invoke(this, currentComposer, 0)
}
