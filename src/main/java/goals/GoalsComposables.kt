package goals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.theme.LocalSylalioTypography
import home.composeIn
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * Composables that lambdas.ScreenLambda restarts (its last case), in the compiled form: a Composer
 * and the changed mask as the last arguments.
 */
object GoalsComposables {
    /** The goals picked besides the main one ([goals]), one a line. */
    fun AdditionalGoalsSection(goals: Set<*>, composer: Composer, changed: Int) {
        composeIn(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                goals.forEach { Text(it.toString(), color = AppTheme.colors.text.primary, style = LocalSylalioTypography.current.body) }
            }
        }
    }
}
