package app.ui.action

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Whether one expandable item (a week of the 4Q diagram's workouts, app.home.today.CommentViewModel.getItemState)
 * is open; a snapshot state, so the composables reading it recompose when it is toggled.
 */
class ExpandableState {
    val expanded: MutableState<Boolean> = mutableStateOf(false)
}
