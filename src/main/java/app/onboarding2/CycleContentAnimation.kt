/*
 * Builds the per-date content that the cycle screen's AnimatedContent shows. For each start date
 * it asks the view model for that date's cycle state and starts a one-off effect once loading has
 * finished. It then renders the cycle list in a padded LazyColumn that uses the shared list state.
 */
package app.onboarding2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cycle.CommentViewModel
import kotlinx.datetime.LocalDate

/**
 * Contenuto animato per una data di inizio ciclo: avvia l'effetto del prompt quando lo stato non è
 * in caricamento e mostra la lista del ciclo.
 */
internal fun CycleContentAnimation(
    viewModel: CommentViewModel,
    listState: LazyListState,
    rateUsExpanded: State<*>,
    contentSize: Dp,
    uiState: State<*>,
    onDayClick: Function1<*, *>
): @Composable AnimatedContentScope.(LocalDate) -> Unit = { cycleStartDate ->
    val state = viewModel.cycleState(cycleStartDate)
    if (!state.isLoading.value) {
        // Keyed on the date, so it runs once per date; if loading turns true again, the branch
        // leaves composition and cancels the effect, which restarts when loading ends.
        LaunchedEffect(cycleStartDate) {
            RateUsPromptEffect(listState, state, viewModel)
        }
    }
    LazyColumn(
        modifier = Modifier.testTag("Q4LazyColumn"),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        content = CycleListContent(state, rateUsExpanded, viewModel, contentSize, uiState, onDayClick)
    )
}
