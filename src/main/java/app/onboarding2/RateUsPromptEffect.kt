package app.onboarding2

import androidx.compose.foundation.lazy.LazyListState
import app.cycle.CommentViewModel
import app.cycle.state.CycleState
import app.event.CycleScreenEvent
import app.util.sendEvent

/**
 * Effect: blocco sospeso eseguito dal LaunchedEffect legato alla data di inizio ciclo.
 *
 * Riporta la lista in cima; se il riepilogo caricato non ha ancora un feedback, invia l'evento al view model.
 */
internal suspend fun RateUsPromptEffect(
    listState: LazyListState,
    state: CycleState,
    viewModel: CommentViewModel
) {
    // Scrolling runs before the check, so every new start date opens at the top even when no event
    // is sent.
    listState.scrollToItem(0)
    val summary = state.data.value?.summary
    // The event is sent only once a summary is loaded and still has no feedback. A missing summary
    // sends nothing.
    if (summary != null && summary.feedback == null) {
        sendEvent(viewModel.events, CycleScreenEvent)
    }
}
