package t20

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/** The weight goal's summary, in the compiled form its restart lambda (app.onboarding4.ComposableActionLambda's last case) calls. */
object AnswerResolver {
    /**
     * The current weight ([currentWeightString], as shown) and the date the goal is reached by
     * ([targetDateString]), the date in the accent colour while [enabled].
     */
    @JvmStatic
    fun WeightGoalSummary(enabled: Boolean, currentWeightString: String, targetDateString: String, composer: Composer?, changed: Int, defaults: Int) =
        composeIn(composer!!) {
            Column(Modifier.fillMaxWidth().padding(16.dp).testTag("weight_goal_summary"), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(currentWeightString, color = AppTheme.colors.text.primary)
                Text(targetDateString, color = if (enabled) AppTheme.colors.accent else AppTheme.colors.text.secondary)
            }
        }
}
