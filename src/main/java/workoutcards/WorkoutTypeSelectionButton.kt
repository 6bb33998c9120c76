package workoutcards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import cards.SelectionCard

/**
 * A workout type's card that checks and unchecks it: a tap hands [onCheckedChange] the new state;
 * a card not [isEnabled] is dimmed and ignores taps.
 */
@Composable
fun WorkoutTypeSelectionButton(
    modifier: Modifier,
    title: String,
    description: String,
    icon: Int,
    isChecked: Boolean,
    isEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val state = if (isEnabled) modifier else modifier.alpha(0.5f).semantics { disabled() }
    SelectionCard(state, title, description, icon, isChecked) {
        if (isEnabled) onCheckedChange(!isChecked)
    }
}
