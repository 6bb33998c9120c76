package graphs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.ui.ScreenComposables
import home.composeIn
import models.DividerModel
import navigation.ScreenNavigationInfo
import theme.AppTheme

/** The quiz's graph pieces in the compiled form their restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object GraphScreenParts {
    /**
     * A layout's divider (case 13) in [modifier]: its height in dp, in the theme's secondary text colour (its own
     * colour, a quiz palette entry that nothing in the tree maps to a Compose colour, is not read).
     */
    @JvmStatic
    fun DividerRow(modifier: Modifier, divider: DividerModel, composer: Composer, changed: Int) =
        composeIn(composer) {
            HorizontalDivider(modifier, thickness = divider.height.dp, color = AppTheme.colors.text.secondary)
        }

    /** The quiz's graphs as a segmented bar (case 14): one segment a graph, those up to the one on show filled. */
    @JvmStatic
    fun GraphsList(graphs: List<*>, current: ScreenNavigationInfo, composer: Composer, changed: Int) =
        composeIn(composer) {
            val colors = AppTheme.colors
            ScreenComposables.showSegmentedProgressBar(
                graphs.size, current.graphIndex + 1, Modifier.fillMaxWidth(),
                colors.text.secondary.value.toLong(), colors.accent.value.toLong(), currentComposer, 0, 0,
            )
        }
}
