package app.onboarding2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.cycle.CommentViewModel
import app.cycle.state.CycleState

/**
 * The list of one cycle start date's page: the plan list's content in its compiled form, LazyColumnContent, with
 * the page's state, the access state, the view model, the top padding, the today workout's loading state and the
 * paywall's opener.
 */
@Suppress("UNCHECKED_CAST")
internal fun CycleListContent(
    state: CycleState,
    rateUsExpanded: State<*>,
    viewModel: CommentViewModel,
    contentSize: Dp,
    uiState: State<*>,
    onDayClick: Function1<*, *>
): LazyListScope.() -> Unit =
    LazyColumnContent(state, rateUsExpanded, viewModel, contentSize.value, uiState, onDayClick) as LazyListScope.() -> Unit
