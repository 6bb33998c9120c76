package app.onboarding2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.cycle.CommentViewModel
import home.composeIn
import kotlinx.datetime.LocalDate

/**
 * The cycle start dialog's body (app.onboarding2.CycleStartDialogContent), under the header whose height it is
 * given: kind 0 is the cycle page of [cycleStartDate], [cycleScreenContent] over the list
 * state, the rate-us and ui states and the day's click.
 */
class CycleDateContent(
    val cycleStartDate: LocalDate,
    val viewModel: CommentViewModel,
    val listState: LazyListState,
    val rateUsExpanded: State<*>,
    val uiState: State<*>,
    val onDayClick: (Any?) -> Unit,
    val kind: Int,
) : Function3<Dp, Composer, Int, Unit> {
    override fun invoke(headerHeight: Dp, composer: Composer, changed: Int) {
        when (kind) {
            0 -> composeIn(composer) {
                cycleScreenContent(cycleStartDate, viewModel, listState, rateUsExpanded, uiState, onDayClick)(headerHeight)
            }
            else -> throw IllegalArgumentException("No cycle date content of kind $kind")
        }
    }
}
