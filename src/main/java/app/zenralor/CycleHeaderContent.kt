package app.zenralor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cycle.CommentViewModel
import app.cycle.state.CycleState
import app.response.QualityPointsDiagramCycleInfo
import app.sylalio.android.R
import home.composeIn
import theme.AppTheme

/**
 * The cycle start dialog's header (app.onboarding2.CycleStartDialogContent), the four-argument form of this
 * name that the left-out ComposeContentLambda.kt does not hold: the shown cycle's
 * dates ([selection], [cycleState]'s) and, while [errorState] holds an error, the general error title.
 */
@Suppress("UNUSED_PARAMETER")
class ComposeContentLambda(
    val cycleState: CycleState,
    val selection: QualityPointsDiagramCycleInfo?,
    val viewModel: CommentViewModel,
    val errorState: State<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("cycle_header")) {
            selection?.let { Text("${it.cycleStartDate} \u2013 ${it.cycleEndDate}", color = AppTheme.colors.text.primary) }
            val error = errorState.value
            if (error != null && error != false) {
                Text(stringResource(R.string.error_general_title), color = AppTheme.colors.text.secondary)
            }
        }
    }
}
